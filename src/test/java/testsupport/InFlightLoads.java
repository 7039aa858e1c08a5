/*
 * Called from MainScreenTest.tearDown. Each pass idles the main looper and takes the number of
 * broadcast intents as the count of WeatherJob reports, so a growing count keeps the wait going.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

/**
 * Lets the weather loads a test started run to their end. A load still running when the test ends
 * would write into the next test's store (the store of whichever configuration is then the default).
 */
public final class InFlightLoads {

    /** Runs the main looper until no WeatherJob has reported for 700 ms (at most 5 s). */
    public static void settle(Application app) {
        long deadline = System.currentTimeMillis() + 5000;
        long quietSince = System.currentTimeMillis();
        // -1 never equals a size, so the first pass always restarts the quiet window.
        int reported = -1;
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < 700) {
            shadowOf(Looper.getMainLooper()).idle();
            int now = shadowOf(app).getBroadcastIntents().size();
            // Any new broadcast restarts the 700 ms quiet window, e.g. one at 300 ms moves the end
            // to about 1000 ms, unless the 5 s cap comes first.
            if (now != reported) {
                reported = now;
                quietSince = System.currentTimeMillis();
            }
            try {
                // The short sleep gives background load threads time to post their results to the
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops settling early.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
