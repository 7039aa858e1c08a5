/*
 * One static function turns milliseconds into a clock-style string; the private constructor
 * prevents instances.
 */
package util;

import java.util.Locale;

/** Formats a duration for the sleep timer (not app.weather.util.TimeFormatter, which formats dates). */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /**
     * "mm:ss" under an hour, "h:mm:ss" from an hour up. Seconds are rounded up, so a countdown
     * shows 12:00 at its first tick and 00:01 in its last second. Negative values give "00:00".
     */
    public static String format(long millis) {
        // Adding 999 rounds up: 719,001 ms gives 720 s, shown as 12:00, and 1 ms gives 00:01.
        long seconds = Math.max(0L, (millis + 999L) / 1000L);
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        // e.g. 3,725 s gives 1:02:05; the hour is not zero-padded.
        if (h > 0) return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        return String.format(Locale.US, "%02d:%02d", m, s);
    }
}
