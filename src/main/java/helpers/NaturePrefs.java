/*
 * Every accessor reopens the same preferences file through the given context and reads or writes
 * one key. No state is held here, and any context of the app sees the same values. Getters return
 * the caller's default when the key is absent.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the nature module's settings, kept in the private "NaturePrefs" file. Each
 * setter commits synchronously, so a value is on disk before the setter returns (the reminder job
 * and the player service read them from other components right after a screen writes them).
 */
public final class NaturePrefs {

    private static final String FILE = "NaturePrefs";

    private NaturePrefs() {
    }

    /**
     * getSharedPreferences returns the same cached instance for the same name within a process, so
     * calling it on every access is cheap.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // Each setter opens its own editor and writes a single key.
        prefs(context).edit().putBoolean(key, value).commit();
    }

    /** Returns the stored string, or null when nothing is stored under the key. */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    /**
     * The default is returned only when the key is absent.
     */
    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).commit();
    }
}
