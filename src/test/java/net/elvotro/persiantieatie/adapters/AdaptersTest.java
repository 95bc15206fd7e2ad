/*
 * Robolectric tests that inflate one view holder per adapter and rebind that same holder at
 * several positions, reading the visibility of chosen child views after each bind. The
 * main-adapter test checks which of three row layouts shows for single-item and three-item lists.
 * The tozih test checks that each item's code leaves exactly one of four views visible.
 */
package net.elvotro.persiantieatie.adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import net.elvotro.persiantieatie.R;
import net.elvotro.persiantieatie.objects.Item;
import net.elvotro.persiantieatie.objects.MainItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);

    /**
     * Returns the visibility of each id in the order given, so results compare as Arrays.toString
     * strings with readable failure text; an id absent from the row fails the test with a
     * NullPointerException.
     */
    private static int[] visibility(View row, int... ids) {
        int[] result = new int[ids.length];
        for (int i = 0; i < ids.length; i++) {
            result[i] = row.findViewById(ids[i]).getVisibility();
        }
        return result;
    }

    @Test
    public void mainRowStyleLastWinsOverEvenAndRecycledRowsResetTheOthers() {
        // In a one-item list, position 0 is both first and last, and the expected visible third
        // layout shows the last-row style wins.
        MainAdapter single = new MainAdapter(context,
                Collections.singletonList(new MainItem("a", "b", R.drawable.img_kravat)));
        MainAdapter.MainViewHolder holder = single.inflateViewHolder(parent, 0);
        int[] layouts = {R.id.main_layout_1, R.id.main_layout_2, R.id.main_layout_3};
        single.bindItem(holder, 0);
        assertEquals(Arrays.toString(new int[]{View.GONE, View.GONE, View.VISIBLE}),
                Arrays.toString(visibility(holder.itemView, layouts)));

        MainItem item = new MainItem("a", "b", R.drawable.img_kravat);
        MainAdapter three = new MainAdapter(context, Arrays.asList(item, item, item));
        // Position 1 of three is a middle row; the holder still carries the single list's binding,
        // so this bind must also hide the third layout.
        three.bindItem(holder, 1);
        assertEquals(Arrays.toString(new int[]{View.GONE, View.VISIBLE, View.GONE}),
                Arrays.toString(visibility(holder.itemView, layouts)));
        // Rebinding position 0 after position 1 checks that the first layout shows and the second
        // is hidden again.
        three.bindItem(holder, 0);
        assertEquals(Arrays.toString(new int[]{View.VISIBLE, View.GONE, View.GONE}),
                Arrays.toString(visibility(holder.itemView, layouts)));
    }

    @Test
    public void tozihRowCodesShowOneViewEachOnARecycledHolder() {
        Item image = new Item(1, null);
        // The image row gets its drawable id through setCount.
        image.setCount(R.drawable.fourinhand1);
        // Items are ordered so that the item at position i should show views[i]: codes 4, 1, 0 and
        // 3.
        ArrayList<Item> items = new ArrayList<>(Arrays.asList(
                new Item(4, "header"), image, new Item(0, "text"), new Item(3, "title")));
        TozihAdapter adapter = new TozihAdapter(context, items);
        TozihAdapter.TozihViewHolder holder = adapter.inflateViewHolder(parent, 0);
        int[] views = {R.id.tozih_header_title, R.id.tozih_image, R.id.tozih_text, R.id.tozih_title};
        // One holder serves all four binds, so each bind must hide whatever the previous one
        // showed.
        for (int position = 0; position < 4; position++) {
            adapter.bindItem(holder, position);
            int[] expected = {View.GONE, View.GONE, View.GONE, View.GONE};
            expected[position] = View.VISIBLE;
            assertEquals("row code " + items.get(position).getPosition(),
                    Arrays.toString(expected), Arrays.toString(visibility(holder.itemView, views)));
        }
    }
}
