package net.elvotro.persiantieatie.objects;

import java.io.Serializable;

/**
 * One row of a post. position is the row type code that TozihAdapter reads (0 text, 1 image,
 * 3 title, 4 header); count holds a drawable id for image rows.
 */
public class Item implements Serializable {
    private int position;
    private String label;
    private int count;

    public Item() {
    }

    public Item(int position, String label) {
        this.position = position;
        this.label = label;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
