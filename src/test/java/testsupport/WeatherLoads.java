/*
 * Polls for a WeatherJob result broadcast. Each pass drains the main looper, scans every broadcast
 * Robolectric recorded for the app, then sleeps 20 ms; it fails after 15 seconds.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

/** Waits for what WeatherJob reports: a broadcast whose action is the location id. */
public final class WeatherLoads {

    /**
     * Runs the main looper until a WeatherJob broadcasts this result (1 saved, 0 failed) for the
     * location. For the current location a failure may come first: Robolectric's geocoder knows no
     * place name.
     */
    public static void await(Application app, String locationId, int result) {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // Every broadcast sent so far is scanned, so one sent before this call also ends the
            // wait.
            for (Intent intent : shadowOf(app).getBroadcastIntents()) {
                if (locationId.equals(intent.getAction()) && intent.getIntExtra("BROAD_CAST_EXTRA", -1) == result) {
                    return;
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Later sleeps then throw at once, so polling goes on without pauses until the
                // deadline.
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("no broadcast " + result + " for " + locationId);
    }
}
