/*
 * Turns a list of Category objects into item_cat rows, each showing its title in the byekan font
 * and its image loaded by Glide. A tapped row reports its position to the OnItemClickListener
 * given through setOnItemClickListener. onCreateViewHolder and onBindViewHolder only forward to
 * inflateViewHolder and bindCategory, which do the work.
 */
package net.elvotro.persiantieatie.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;

import net.elvotro.persiantieatie.OnItemClickListener;
import net.elvotro.persiantieatie.R;
import net.elvotro.persiantieatie.objects.Category;

/**
 * Adapter for the list of posts in a category
 */
public class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Replaced by the constructor argument. The adapter keeps the caller's list rather than a
     * copy, so getItemCount and bindCategory read it as it stands.
     */
    List<Category> categories = Collections.emptyList();
    Context context;
    LayoutInflater inflater;
    OnItemClickListener listener;
    /**
     * Loaded once per adapter and applied to each title when its holder is built, not on every
     * bind.
     */
    Typeface typeface;

    public CategoryAdapter(Context context, List<Category> categories) {
        this.categories = categories;
        this.context = context;
        inflater = LayoutInflater.from(context);
        typeface = Typeface.createFromAsset(context.getAssets(), "byekan.ttf");
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public CategoryViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_cat, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder creates only CategoryViewHolder.
        bindCategory((CategoryViewHolder) holder, position);
    }

    public void bindCategory(CategoryViewHolder holder, final int position) {
        Category category = categories.get(position);
        holder.title.setText(category.getTitle());
        // The getImage() value is handed to Glide as the image source.
        Glide.with(context).load(category.getImage()).into(holder.image);
        // A new listener is set on each bind, so a recycled row reports the position it now shows.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClickListener must have been called before any row is tapped.
                listener.onItemClick(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * An inner class, so it can read the adapter's typeface.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;
        RelativeLayout root;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.cat_title);
            image = itemView.findViewById(R.id.cat_image);
            title.setTypeface(typeface);
            root = itemView.findViewById(R.id.mroot);
        }
    }

}
