/*
 * Holds one static hook with an empty body, so run has no effect for any activity.
 */
package startup;

import android.app.Activity;

/**
 * Start hook of the nature module, where third-party SDKs (ads, consent) would be initialised.
 * None is used in this app, so run() deliberately does nothing.
 */
public final class StartupTasks {

    private StartupTasks() {
    }

    public static void run(Activity activity) {
    }
}
