/*
 * Draws the content Items of one post as item_tozih rows. Each row shows one of four views, chosen
 * by the item's getPosition() code: body text, a title, an image, or a header title. bindItem
 * fills the chosen view and hides the others, and the byekan font is applied once when each holder
 * is built.
 */
package net.elvotro.persiantieatie.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;

import net.elvotro.persiantieatie.R;
import net.elvotro.persiantieatie.objects.Item;
import net.elvotro.persiantieatie.objects.Logger;

/**
 * Adapter for the content items of a post
 */
public class TozihAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Replaced by the constructor argument with the caller's own list, not a copy.
     */
    List<Item> items = Collections.emptyList();
    LayoutInflater inflater;
    boolean enabled = false;
    Typeface typeface;

    public TozihAdapter(Context context, List<Item> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        typeface = Typeface.createFromAsset(context.getAssets(), "byekan.ttf");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public TozihViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_tozih, parent, false);
        return new TozihViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((TozihViewHolder) holder, position);
    }

    public void bindItem(TozihViewHolder holder, int position) {
        Item item = items.get(position);
        // Logs the type code of every row as it is bound.
        Logger.log("item type is :" + item.getPosition());
        // Codes 0 and 3 set only title and text, then fall through to the last two lines, which
        // hide image and headerTitle.
        if (item.getPosition() == 0) {
            holder.text.setText(item.getLabel());
            holder.title.setVisibility(View.GONE);
            holder.text.setVisibility(View.VISIBLE);
        } else if (item.getPosition() == 3) {
            holder.title.setText(item.getLabel());
            holder.title.setVisibility(View.VISIBLE);
            holder.text.setVisibility(View.GONE);
        } else if (item.getPosition() == 1) {
            holder.title.setVisibility(View.GONE);
            holder.text.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            holder.headerTitle.setVisibility(View.GONE);
            // For code 1, the value of getCount() is what Glide loads as the image source.
            Glide.with(context).load(item.getCount()).into(holder.image);
            // Returns early because this branch has already set all four views.
            return;
        } else {
            // Code 4 shows only headerTitle. Any other code returns without changing the row's
            // views.
            if (item.getPosition() == 4) {
                holder.headerTitle.setText(item.getLabel());
                holder.title.setVisibility(View.GONE);
                holder.text.setVisibility(View.GONE);
                holder.image.setVisibility(View.GONE);
                holder.headerTitle.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Reached only by codes 0 and 3, which did not touch image or headerTitle themselves.
        holder.image.setVisibility(View.GONE);
        holder.headerTitle.setVisibility(View.GONE);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    class TozihViewHolder extends RecyclerView.ViewHolder {
        TextView title, text, headerTitle;
        ImageView image;

        /**
         * The typeface is set once here, so bindItem only changes text, image and visibility.
         */
        public TozihViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tozih_title);
            text = itemView.findViewById(R.id.tozih_text);
            headerTitle = itemView.findViewById(R.id.tozih_header_title);
            title.setTypeface(typeface);
            headerTitle.setTypeface(typeface);
            text.setTypeface(typeface);
            image = itemView.findViewById(R.id.tozih_image);
        }
    }
}
