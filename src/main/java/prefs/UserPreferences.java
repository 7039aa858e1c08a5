/*
 * Wraps one private SharedPreferences file opened from the application context; writes use
 * apply(), so they reach disk later while reads in this process already see them. Only the
 * subscription status has a fixed key here; other values go under keys the caller passes.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's purchase state (token, product id, subscription status) and coin count, kept in one
 * SharedPreferences file.
 */
public class UserPreferences {
    private static final String FILE_NAME = "user_preferences";
    private static final String KEY_SUBSCRIPTION_STATUS = "subscriptionStatus";

    private final SharedPreferences preferences;

    public UserPreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * 1 while a subscription is held, 0 otherwise (also when nothing was stored yet).
     */
    public int getSubscriptionStatus() {
        return preferences.getInt(KEY_SUBSCRIPTION_STATUS, 0);
    }

    public void setSubscriptionStatus(int status) {
        preferences.edit().putInt(KEY_SUBSCRIPTION_STATUS, status).apply();
    }
}
