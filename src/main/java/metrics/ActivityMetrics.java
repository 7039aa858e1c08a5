/*
 * Static screen hooks that activities call around setContentView, at session start and on each
 * screen view; every method body is empty, so calls have no effect, and the private constructor
 * prevents instances.
 */
package metrics;

import android.app.Activity;

/**
 * Screen analytics hooks of the nature screens. No analytics service is used in this app, so every
 * hook deliberately does nothing; the calls stay so a service can be plugged in at one place.
 */
public final class ActivityMetrics {

    private ActivityMetrics() {
    }

    /** Called before setContentView. No-op. */
    public static void beforeContentView(Activity activity) {
    }

    /** Called after the screen's views are set up. No-op. */
    public static void afterContentView(Activity activity) {
    }

    /** Called when a session starts (the nature splash). No-op. */
    public static void start(Activity activity) {
    }

    /** Records a screen view. No-op. */
    public static void record(Activity activity) {
    }
}
