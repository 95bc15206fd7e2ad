/*
 * Binds MainItem entries into item_main rows. Each row holds three alternative layouts and shows
 * exactly one: the last entry uses the third, and the other entries alternate by position between
 * the first and second. The title, description and Glide-loaded image go into the views of the
 * chosen layout, and a tap on the row's section reports the position to the OnItemClickListener.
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
import net.elvotro.persiantieatie.objects.MainItem;

public class MainAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Holds the caller's list itself, so changes the caller makes only show after refresh.
     */
    List<MainItem> items = Collections.emptyList();
    private LayoutInflater inflater;
    private OnItemClickListener listener;
    Typeface typeface;

    public MainAdapter(Context context, List<MainItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        // Loaded once here and applied to all six text views of each holder when it is built.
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

    public MainViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_main, parent, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder creates only MainViewHolder.
        bindItem((MainViewHolder) holder, position);
    }

    public void bindItem(MainViewHolder holder, final int position) {
        // The last entry is checked first, so it always gets layout3. With 5 entries, 0 and 2 use
        // layout1, 1 and 3 use layout2, and 4 uses layout3. With a single entry, position 0 is
        // also the last and uses layout3.
        if (position == items.size() - 1) {
            // Each branch sets all three visibilities because a recycled holder may still show the
            // layout of the row it held before.
            holder.layout1.setVisibility(View.GONE);
            holder.layout2.setVisibility(View.GONE);
            holder.layout3.setVisibility(View.VISIBLE);
            holder.title3.setText(items.get(position).getTitle());
            holder.description3.setText(items.get(position).getDescription());
            Glide.with(context).load(items.get(position).getImage()).into(holder.image3);
        } else if (position % 2 == 0) {
            holder.layout1.setVisibility(View.VISIBLE);
            holder.layout2.setVisibility(View.GONE);
            holder.layout3.setVisibility(View.GONE);
            holder.title1.setText(items.get(position).getTitle());
            holder.description1.setText(items.get(position).getDescription());
            Glide.with(context).load(items.get(position).getImage()).into(holder.image1);
        } else if (position % 2 == 1) {
            holder.layout1.setVisibility(View.GONE);
            holder.layout2.setVisibility(View.VISIBLE);
            holder.layout3.setVisibility(View.GONE);
            holder.title2.setText(items.get(position).getTitle());
            holder.description2.setText(items.get(position).getDescription());
            Glide.with(context).load(items.get(position).getImage()).into(holder.image2);
        }
        // Set on every bind, so the captured position matches the row now shown; the listener must
        // be set before any tap.
        holder.section.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws the rows after the caller changed the list it passed in.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * An inner class, so it can read the adapter's typeface.
     */
    class MainViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout1, layout2, layout3;
        TextView title1, title2, title3;
        TextView description1, description2, description3;
        ImageView image1, image2, image3;
        RelativeLayout section;

        public MainViewHolder(View itemView) {
            super(itemView);
            title1 = itemView.findViewById(R.id.item_main_title1);
            title2 = itemView.findViewById(R.id.item_main_title2);
            title3 = itemView.findViewById(R.id.item_main_title3);
            description1 = itemView.findViewById(R.id.item_main_description1);
            description2 = itemView.findViewById(R.id.item_main_description2);
            description3 = itemView.findViewById(R.id.item_main_description3);
            image1 = itemView.findViewById(R.id.item_main_image1);
            image2 = itemView.findViewById(R.id.item_main_image2);
            image3 = itemView.findViewById(R.id.item_main_image3);

            section = itemView.findViewById(R.id.item_main_section);
            layout1 = itemView.findViewById(R.id.main_layout_1);
            layout2 = itemView.findViewById(R.id.main_layout_2);
            layout3 = itemView.findViewById(R.id.main_layout_3);

            title1.setTypeface(typeface);
            title2.setTypeface(typeface);
            title3.setTypeface(typeface);
            description1.setTypeface(typeface);
            description2.setTypeface(typeface);
            description3.setTypeface(typeface);
        }
    }
}
