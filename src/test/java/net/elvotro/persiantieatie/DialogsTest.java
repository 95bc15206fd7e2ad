/*
 * Exercises the share and rating dialogs shown by MainActivity. It checks the intents each choice
 * starts, what each rating choice stores in the "ratenum" preferences, and whether the activity
 * finishes. Dialogs are found with TestUtil.dialog by fragment tag after the main looper runs, and
 * each check reads the next started intent from Robolectric's shadow activity.
 */
package net.elvotro.persiantieatie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * The rating choices and the launch count live in this preferences file, under the keys
     * ratemode and ratenum.
     */
    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ratenum", Context.MODE_PRIVATE);
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The intent that the chooser the activity started wraps. */
    private static Intent chosen(MainActivity activity) {
        // Fails unless the next started intent is a chooser, so this also shows that sharing never
        // starts a target directly.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareDialogSharesTheLinkAsTextOrTheAppsOwnFile() {
        MainActivity activity = launch();
        activity.findViewById(R.id.share_section).performClick();
        Dialog dialog = TestUtil.dialog(activity, "mydialog");
        dialog.findViewById(R.id.share_link).performClick();
        Intent link = chosen(activity);
        assertEquals(Intent.ACTION_SEND, link.getAction());
        assertEquals("اپلیکیشن کراوات", link.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only checks that the text contains the link, so other wording around it may change.
        assertTrue(link.getStringExtra(Intent.EXTRA_TEXT).contains("http://tieapp.example/krawat"));
        // The share dialog dismisses itself after running its callback.
        assertFalse(dialog.isShowing());

        // Opened directly rather than through the share row, since only the file choice is under
        // test here.
        activity.showShareDialog();
        TestUtil.dialog(activity, "mydialog").findViewById(R.id.share_file).performClick();
        Intent file = chosen(activity);
        // The stream is the path of the app's own installed package file, given as a file URI.
        assertEquals(Uri.parse("file://" + activity.getApplicationInfo().sourceDir),
                file.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void awesomeStoresRatingAndOpensMarket() {
        MainActivity activity = launch();
        activity.showRatingDialog();
        Dialog dialog = TestUtil.dialog(activity, "rating_dialog");
        dialog.findViewById(R.id.rate_awesome).performClick();
        assertEquals(1, preferences().getInt("ratemode", 0));
        // An awesome rating records ratemode 1 and sets ratenum to 5.
        assertEquals(5, preferences().getInt("ratenum", 0));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=net.elvotro.persiantieatie", market.getDataString());
        // Closed by the activity, since the rating dialog does not dismiss itself.
        assertFalse(dialog.isShowing());

        // Without a store app the market intent has no taker: the store's web page opens instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        activity.showRatingDialog();
        TestUtil.dialog(activity, "rating_dialog").findViewById(R.id.rate_awesome).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=net.elvotro.persiantieatie",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void badStoresDeclineAndLaterStoresNothingClosingOnlyAfterBackPrompt() {
        MainActivity activity = launch();
        activity.showRatingDialog();
        TestUtil.dialog(activity, "rating_dialog").findViewById(R.id.rate_later).performClick();
        // Later leaves no ratemode, and the app stays open when the dialog came from the menu.
        assertFalse(preferences().contains("ratemode"));
        assertFalse(activity.isFinishing());
        activity.showRatingDialog();
        TestUtil.dialog(activity, "rating_dialog").findViewById(R.id.rate_bad).performClick();
        // Bad records ratemode 1, the same value that awesome stores.
        assertEquals(1, preferences().getInt("ratemode", 0));
        assertFalse(activity.isFinishing());

        for (int id : new int[]{R.id.rate_bad, R.id.rate_later}) {
            // Clearing drops the ratemode that the previous click stored. Presetting ratenum to 2
            // makes the next launch's back press bring up the prompt, the same point that
            // MainActivityTest reaches after two exits.
            preferences().edit().clear().putInt("ratenum", 2).commit();
            MainActivity third = launch();
            third.onBackPressed();
            TestUtil.dialog(third, "rating_dialog").findViewById(id).performClick();
            // When the prompt came from back, either choice finishes the activity and starts
            // nothing.
            assertTrue(third.isFinishing());
            assertNull(shadowOf(third).getNextStartedActivity());
        }
    }
}
