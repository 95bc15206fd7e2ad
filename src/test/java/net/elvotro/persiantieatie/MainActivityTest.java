/*
 * Drives MainActivity through its home list, drawer and back handling. The first test checks the
 * toolbar images, the five home rows with their alternating layouts and titles, the typeface on
 * each drawer title and the two messaging topics. The second maps each row to the screen it opens,
 * and the third maps each drawer item to its screen or dialog. The last follows back presses from
 * closing the drawer, through the launch count, to the rating prompt on the third launch.
 */
package net.elvotro.persiantieatie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;

import java.time.Duration;

import net.elvotro.persiantieatie.objects.Category;
import net.elvotro.persiantieatie.objects.CustomTypefaceSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The tall screen lets the RecyclerView lay out all five rows, since
 * findViewHolderForAdapterPosition returns null for rows that are not laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MainActivityTest {

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsToolbarFiveEntriesFontedDrawerAndSubscribesTopics() throws Exception {
        MainActivity activity = launch();

        assertNotNull(activity.getSupportActionBar());
        // Both images are loaded through Glide, so each check waits until Glide has set the
        // drawable.
        TestUtil.waitForImage((ImageView) activity.findViewById(R.id.toolbar_image), R.drawable.toolbar_image);
        TestUtil.waitForImage((ImageView) activity.findViewById(R.id.share_image), R.drawable.share_app);

        RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.mRecycler);
        assertEquals(5, recycler.getAdapter().getItemCount());
        // Each row shows one of three layouts: layouts 1 and 2 alternate and the last row uses
        // layout 3. Each title sits in its own layout's text view.
        int[] shown = {R.id.main_layout_1, R.id.main_layout_2, R.id.main_layout_1, R.id.main_layout_2, R.id.main_layout_3};
        int[] titles = {R.id.item_main_title1, R.id.item_main_title2, R.id.item_main_title1, R.id.item_main_title2, R.id.item_main_title3};
        String[] names = {"کراوات", "پاپیون", "دستمال جیبی", "بند کفش", "شال گردن مردانه"};
        for (int i = 0; i < 5; i++) {
            View row = recycler.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(View.VISIBLE, row.findViewById(shown[i]).getVisibility());
            assertEquals(names[i], ((TextView) row.findViewById(titles[i])).getText().toString());
        }

        Menu menu = ((NavigationView) activity.findViewById(R.id.mainDrawer)).getMenu();
        assertEquals(3, menu.size());
        for (int i = 0; i < menu.size(); i++) {
            Spanned title = (Spanned) menu.getItem(i).getTitle();
            // Each title carries at least one CustomTypefaceSpan; applying the first one to a
            // fresh paint shows which font it draws with.
            CustomTypefaceSpan[] spans = title.getSpans(0, title.length(), CustomTypefaceSpan.class);
            TextPaint paint = new TextPaint();
            spans[0].updateDrawState(paint);
            assertEquals("byekan.ttf", shadowOf(paint.getTypeface()).getFontDescription().getFamilyName());
        }

        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("persiantie"));
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("persiantie_google"));
    }

    @Test
    public void homeEntriesOpenTheirCategoryOrTheBowTiePost() {
        MainActivity activity = launch();
        RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.mRecycler);
        // Index 1 of both arrays is never read, since that row opens the detail screen and takes
        // the other branch.
        int[] cats = {1, -1, 3, 6, 2};
        // The name sent for the last row is shorter than the title that row shows on the home
        // list.
        String[] names = {"کراوات", null, "دستمال جیبی", "بند کفش", "شال گردن"};
        for (int i = 0; i < 5; i++) {
            recycler.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent intent = started(activity);
            if (i == 1) {
                // The bow-tie row skips the category list and opens its post directly.
                assertEquals(Tozih_Activity.class.getName(), intent.getComponent().getClassName());
                assertEquals("بستن پاپیون", ((Category) intent.getSerializableExtra("post")).getTitle());
            } else {
                assertEquals(Tie_List_Activity.class.getName(), intent.getComponent().getClassName());
                assertEquals(cats[i], intent.getIntExtra("cat", -1));
                assertEquals(names[i], intent.getStringExtra("name"));
            }
        }
    }

    @Test
    public void drawerItemsOpenAboutRatingAndShare() {
        MainActivity activity = launch();
        Menu menu = ((NavigationView) activity.findViewById(R.id.mainDrawer)).getMenu();

        // performIdentifierAction runs the menu's item-selected handling, as a tap on that item
        // would.
        menu.performIdentifierAction(R.id.action_aboutus, 0);
        assertEquals(About.class.getName(), started(activity).getComponent().getClassName());

        menu.performIdentifierAction(R.id.action_rateus, 0);
        assertTrue(TestUtil.dialog(activity, "rating_dialog").isShowing());

        menu.performIdentifierAction(R.id.action_share, 0);
        assertTrue(TestUtil.dialog(activity, "mydialog").isShowing());
    }

    @Test
    public void backClosesDrawerFirstCountsExitsAndPromptsOnThirdLaunch() {
        MainActivity activity = launch();
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is fully open before back is pressed.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        // Closing animates, so 100 frames of 16 ms, with computeScroll driving the drawer's settle
        // on each one, give it time to finish without real drawing.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the drawer.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        MainActivity second = launch();
        second.onBackPressed();
        assertTrue(second.isFinishing());
        // Two exits leave the count at 2; Robolectric gives each test fresh preferences, so the
        // count starts at zero here.
        assertEquals(2, RuntimeEnvironment.getApplication()
                .getSharedPreferences("ratenum", Context.MODE_PRIVATE).getInt("ratenum", 0));

        MainActivity third = launch();
        third.onBackPressed();
        // On the third launch, back shows the rating prompt instead of finishing and starts no
        // activity.
        assertFalse(third.isFinishing());
        assertTrue(TestUtil.dialog(third, "rating_dialog").isShowing());
        assertNull(started(third));
    }
}
