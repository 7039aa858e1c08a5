/*
 * Both methods write the message at debug level under the same tag, so their lines look identical
 * in logcat.
 */
package app.weather.util;

import android.util.Log;

/**
 * Debug log lines of the weather loading steps.
 */
public class WeatherJobLog {
    private static final String TAG = "WeatherJob";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logPlaceName(String message) {
        Log.d(TAG, message);
    }
}
