package net.elvotro.persiantieatie.objects;

import android.util.Log;

/**
 * Writes the app's messages to Android's log.
 */
public class Logger {
    private static final String TAG = "persiantieatie";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
