/*
 * Opens the category list, post detail, shoelace detail and about screens directly with hand-built
 * intents, and checks what each one shows and starts. Posts come from TieCatalog and
 * PatternCatalog and are passed in the "post" extra. The helpers read rows from the shared
 * R.id.mRecycler and the next started intent from Robolectric's shadow.
 */
package net.elvotro.persiantieatie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.elvotro.persiantieatie.objects.Category;
import net.elvotro.persiantieatie.objects.PatternCatalog;
import net.elvotro.persiantieatie.objects.TieCatalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The extra height keeps every row laid out, so position lookups return a holder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ScreensTest {

    private static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static RecyclerView rows(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.mRecycler);
    }

    private static View row(Activity activity, int position) {
        return rows(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Category startedPost(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The opened screen receives the whole Category, serialized under "post".
        return (Category) intent.getSerializableExtra("post");
    }

    @Test
    public void categoryListShowsPostsAndOpensTheirDetail() throws Exception {
        Tie_List_Activity knots = launch(Tie_List_Activity.class,
                new Intent().putExtra("cat", 1).putExtra("name", "کراوات"));
        assertEquals("کراوات", text(knots.getWindow().getDecorView(), R.id.toolbar_text));
        // Category 1 has 12 posts; row 1 is checked for its title and its Glide-loaded image.
        assertEquals(12, rows(knots).getAdapter().getItemCount());
        assertEquals("گره Pratt", text(row(knots, 1), R.id.cat_title));
        TestUtil.waitForImage((ImageView) row(knots, 1).findViewById(R.id.cat_image), R.drawable.prattknot);
        row(knots, 1).performClick();
        assertEquals("گره Pratt", startedPost(knots, Tozih_Activity.class).getTitle());
        // The toolbar back button finishes the screen.
        knots.findViewById(R.id.toolbar_back).performClick();
        assertTrue(knots.isFinishing());

        Tie_List_Activity shoes = launch(Tie_List_Activity.class,
                new Intent().putExtra("cat", 6).putExtra("name", "بند کفش"));
        assertEquals(6, rows(shoes).getAdapter().getItemCount());
        // Shoelace posts open Shoe_Tozih_activity rather than the ordinary detail screen, and the
        // last of the six carries group 30.
        row(shoes, 5).performClick();
        assertEquals(30, startedPost(shoes, Shoe_Tozih_activity.class).getGroupId());

        // Without a cat extra, the list is empty.
        assertEquals(0, rows(launch(Tie_List_Activity.class, new Intent())).getAdapter().getItemCount());
    }

    @Test
    public void postDetailShowsTitleImageAndTextRows() throws Exception {
        Category fourInHand = new TieCatalog().getTies().get(0);
        Tozih_Activity activity = launch(Tozih_Activity.class, new Intent().putExtra("post", fourInHand));
        assertEquals("گره Four in Hand", text(activity.getWindow().getDecorView(), R.id.toolbar_text));
        // The first tie post has 7 rows, with a title at 0, an image at 1 and a text row at 4.
        assertEquals(7, rows(activity).getAdapter().getItemCount());
        assertEquals("آموزش گام به گام گره Four in Hand", text(row(activity, 0), R.id.tozih_title));
        TestUtil.waitForImage((ImageView) row(activity, 1).findViewById(R.id.tozih_image), R.drawable.fourinhand1);
        // The text row holds an image view too, and hides it.
        assertEquals(View.VISIBLE, row(activity, 4).findViewById(R.id.tozih_text).getVisibility());
        assertEquals(View.GONE, row(activity, 4).findViewById(R.id.tozih_image).getVisibility());
    }

    @Test
    public void shoelaceDetailSwitchesPairCountsWithOneHeader() throws Exception {
        // Starts from the six-pair version of the first pattern, which selects the six-pair button
        // and shows 9 rows.
        Category crissCross = new PatternCatalog().getSixHighPatterns(6).get(0);
        Shoe_Tozih_activity activity = launch(Shoe_Tozih_activity.class, new Intent().putExtra("post", crissCross));
        ImageView four = (ImageView) activity.findViewById(R.id.image_four);
        TestUtil.waitForImage((ImageView) activity.findViewById(R.id.image_six), R.drawable.six_choosed);
        assertEquals(9, rows(activity).getAdapter().getItemCount());

        // Switching four, six, four ends on four. This checks that repeated switching leaves a
        // single header at row 0 and the four-pair count of 7 rows.
        four.performClick();
        activity.findViewById(R.id.image_six).performClick();
        four.performClick();
        // The chosen button swaps to its highlighted drawable, and the other one goes back to its
        // plain drawable.
        TestUtil.waitForImage(four, R.drawable.four_choosed);
        TestUtil.waitForImage((ImageView) activity.findViewById(R.id.image_six), R.drawable.six);
        assertEquals(7, rows(activity).getAdapter().getItemCount());
        assertEquals("آموزش گام به گام بند کفش مدل ضربدری", text(row(activity, 0), R.id.tozih_header_title));
        TestUtil.waitForImage((ImageView) row(activity, 2).findViewById(R.id.tozih_image), R.drawable.criss_cross_4h_s1);
        // The three-pair button is shown for this pattern.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image_three).getVisibility());

        Category lattice = new PatternCatalog().findPattern(30, 6);
        Shoe_Tozih_activity group30 = launch(Shoe_Tozih_activity.class, new Intent().putExtra("post", lattice));
        // Group 30 hides the three-pair button but keeps its space, since it is INVISIBLE rather
        // than GONE.
        assertEquals(View.INVISIBLE, group30.findViewById(R.id.image_three).getVisibility());
    }

    @Test
    public void aboutShowsFourFontedTextsAndLogoAndBackLeaves() throws Exception {
        About activity = launch(About.class, new Intent());
        for (int id : new int[]{R.id.about_text1, R.id.about_text2, R.id.about_text3, R.id.about_text4}) {
            TextView view = (TextView) activity.findViewById(id);
            assertTrue(view.getText().length() > 0);
            // Each about text is set in the byekan.ttf font.
            assertEquals("byekan.ttf", shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
        }
        TestUtil.waitForImage((ImageView) activity.findViewById(R.id.image_about), R.drawable.kurdsoft_white);
        activity.findViewById(R.id.toolbar_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
