/*
 * Wraps a preferences file separate from the one AppPrefs uses, so keys stored through one class
 * are not seen through the other. Reads fall back to "" and 0.
 */
package app.weather.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;

    public PrefsStore(Context context) {
        prefs = context.getSharedPreferences("weather_app", Context.MODE_PRIVATE);
        // One editor is created once and reused by every put. Each put calls apply, which updates
        // memory at once and writes to disk in the background.
        editor = prefs.edit();
    }

    public String getString(String name) {
        return prefs.getString(name, "");
    }

    public boolean getBoolean(String name, boolean defValue) {
        return prefs.getBoolean(name, defValue);
    }

    public int getInt(String name) {
        return prefs.getInt(name, 0);
    }

    public void putBoolean(String name, boolean value) {
        editor.putBoolean(name, value);
        editor.apply();
    }

    public void putInt(String name, int value) {
        editor.putInt(name, value);
        editor.apply();
    }

    public void putString(String name, String value) {
        editor.putString(name, value);
        editor.apply();
    }

}
