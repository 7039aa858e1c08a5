// Stand-in for Fetch's FetchLogger (the Fetch download library is not served here): writes to
// android.util.Log under its tag while enabled.
package com.tonyodev.fetch2core;

import android.util.Log;

public class FetchLogger implements Logger {
    private final boolean enabled;
    private final String tag;

    public FetchLogger(boolean enabled, String tag) {
        this.enabled = enabled;
        this.tag = tag;
    }

    @Override
    public void d(String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }
}
