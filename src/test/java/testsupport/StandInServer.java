/*
 * Starts a WeatherServer on the port of the weather_server_url string resource. A port that is
 * already bound is taken as a server started earlier in the run.
 */
package testsupport;

import android.content.Context;
import android.net.Uri;

import com.weather.weather365.R;

import java.io.UncheckedIOException;
import java.net.BindException;

import weather.server.WeatherServer;

/** Starts the stand-in weather server where the weather_server_url setting points, once per test run. */
public final class StandInServer {

    public static void start(Context context) {
        try {
            new WeatherServer(Uri.parse(context.getString(R.string.weather_server_url)).getPort()).start();
        } catch (UncheckedIOException e) {
            // Any other I/O failure is rethrown, so the test fails.
            if (!(e.getCause() instanceof BindException)) {
                throw e;
            }
            // Already listening: an earlier test of this run started it.
        }
    }
}
