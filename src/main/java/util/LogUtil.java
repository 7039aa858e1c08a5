/*
 * Writes every message at info or debug level under the one tag "Weather", adding no formatting.
 */
package util;

import android.util.Log;

/**
 * Log lines of the section views.
 */
public class LogUtil {
    private static final String TAG = "Weather";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
