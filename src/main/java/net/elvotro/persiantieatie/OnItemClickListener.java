package net.elvotro.persiantieatie;

/**
 * Interface to handle click event for recyclerView
 */
public interface OnItemClickListener {
    /**
     * position is the row index captured when the row was bound.
     */
    void onItemClick(int position);
}
