package net.elvotro.persiantieatie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Looper;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

public class TestUtil {
    /**
     * Glide and Volley work on their own threads and deliver on the main looper: idle it until
     * the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met in 5 s");
    }

    /**
     * Waits until Glide has drawn into the view what it was asked to load there: a drawable id
     * or a URL. Glide 3 keeps the request, and in it the model, in the view's tag.
     */
    public static void waitForImage(final ImageView view, Object model) throws Exception {
        waitFor(() -> view.getDrawable() != null && view.getTag() != null);
        Field field = view.getTag().getClass().getDeclaredField("model");
        field.setAccessible(true);
        assertEquals(model, field.get(view.getTag()));
    }

    /**
     * The dialog of the fragment that the activity showed under this tag.
     */
    public static Dialog dialog(Activity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getFragmentManager().findFragmentByTag(tag)).getDialog();
    }
}
