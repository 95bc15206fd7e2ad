/*
 * Starts the splash screen from the launcher intent and pins its timing. Nothing is started 1199
 * ms after creation; at 1200 ms it starts MainActivity and finishes. The intent it starts is then
 * used to launch MainActivity, which shows its five home entries.
 */
package net.elvotro.persiantieatie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher does; the README names this test as the way to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsStartupImageThenOpensMainAfter1200msAndFinishes() throws Exception {
        // Resolves the launcher entry from the manifest, so the test fails if Splash_Activity is
        // no longer the launch activity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("net.elvotro.persiantieatie");
        assertEquals(Splash_Activity.class.getName(), launcher.getComponent().getClassName());

        // Read before setup, so the wait below is measured from creation.
        long created = SystemClock.uptimeMillis();
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class, launcher).setup().get();
        // Idles to 1 ms short of the delay; one more ms then crosses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 1199 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        TestUtil.waitForImage((ImageView) splash.findViewById(R.id.image_splash), R.drawable.startup);

        // The forwarded intent is enough to build the five-entry home list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.mRecycler)).getAdapter().getItemCount());
    }
}
