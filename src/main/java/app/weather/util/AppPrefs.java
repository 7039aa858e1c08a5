/*
 * Reads and writes single long and string values in one app-private preferences file, opened once
 * and cached in a static field so every call shares the same SharedPreferences object.
 */
package app.weather.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    private static SharedPreferences cachedPrefs;

    private static SharedPreferences getPrefs(Context ctx) {
        // Uses the application context, so the cache does not hold on to whichever Activity
        // happened to call first.
        if (cachedPrefs == null)
            cachedPrefs = ctx.getApplicationContext().getSharedPreferences("com.weather.weather365_data", Context.MODE_PRIVATE);
        return cachedPrefs;
    }

    public static long getLong(Context ctx, String key) {
        return getPrefs(ctx).getLong(key, 0);
    }

    public static String getString(Context ctx, String key) {
        return getPrefs(ctx).getString(key, "");
    }

    public static void putLong(Context ctx, String key, long value) {
        getPrefs(ctx).edit().putLong(key, value).apply();
    }

    public static void putString(Context ctx, String key, String value) {
        getPrefs(ctx).edit().putString(key, value).apply();
    }

}
