/*
 * Formats Joda dates parsed from ISO 8601 strings, and the current time in a given zone or fixed
 * offset, for display. Several methods read the string's own trailing offset through
 * parseOffsetMillis, so times show as local to that offset rather than to the device's zone.
 */
package app.weather.util;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.danlew.android.joda.DateUtils;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TimeFormatter {

    public static String formatDateTime(Context context, String dateTime) {
        org.joda.time.DateTime dt = new org.joda.time.DateTime(dateTime);
        // The flag value 16 is passed unchanged to DateUtils, as in formatTimeAtOffset.
        return DateUtils.formatDateTime(context, dt, 16);
    }

    /**
     * Only the pattern depends on is12Hours. A non-null offset is applied the same way in both
     * branches, and a null offset skips the shift.
     */
    public static String formatCurrentTime(Context context, boolean is12Hours, org.joda.time.DateTimeZone offset) {
        org.joda.time.DateTime now = org.joda.time.DateTime.now();
        DateTimeFormatter formatter;

        if (!is12Hours) {
            formatter = DateTimeFormat.forPattern("HH:mm");
            if (offset != null) now = now.withZone(offset);
        } else {
            formatter = DateTimeFormat.forPattern("hh:mm a");
            if (offset != null) now = now.withZone(offset);
        }
        return now.toString(formatter);
    }

    public static String formatTimeAtOffset(Context context, int offsetMillis) {
        org.joda.time.DateTimeZone dtz = org.joda.time.DateTimeZone.forOffsetMillis(offsetMillis);
        // DateTime.now() is one instant and withZone only changes the fields shown, so the result
        // is the current wall-clock time at that fixed offset.
        org.joda.time.DateTime localTime = org.joda.time.DateTime.now().withZone(dtz);
        return DateUtils.formatDateTime(context, localTime, 16);
    }

    public static String weekdayAbbrev(String dateTime) {
        org.joda.time.DateTime dt = new org.joda.time.DateTime(dateTime);
        return DateTimeFormat.forPattern("EEE").print(dt);
    }

    public static String formatDateLong(Context context, String dateTime) {
        org.joda.time.DateTime dt = new org.joda.time.DateTime(dateTime);
        return DateUtils.formatDateTime(context, dt, 131072);
    }

    public static String formatLocalTime(String dateTime) {
        int offsetSeconds = parseOffsetMillis(dateTime);
        // Parsing gives the instant, and withZone then shows it at the string's own offset, so
        // "2024-06-01T08:15:00-03:00" prints 08:15 whatever the device zone.
        org.joda.time.DateTime local = new org.joda.time.DateTime(dateTime).withZone(org.joda.time.DateTimeZone.forOffsetMillis(offsetSeconds));
        return DateTimeFormat.forPattern("HH:mm").print(local);
    }

    public static String formatLocalTimeAmPm(String dateTime, boolean is12Hours) {
        int offsetSeconds = parseOffsetMillis(dateTime);
        org.joda.time.DateTime local = new org.joda.time.DateTime(dateTime).withZone(org.joda.time.DateTimeZone.forOffsetMillis(offsetSeconds));
        // With is12Hours the minutes are dropped, so 14:30 prints as "2 PM" in an English locale.
        return DateTimeFormat.forPattern(is12Hours ? "h a" : "HH:mm").print(local);
    }

    public static int parseOffsetMillis(String isoDateTime) {
        // Returns milliseconds despite the local variable name: "+05:30" gives 5 * 3600000 + 30 *
        // 60000 = 19800000, and "-03:00" gives -10800000.
        String offsetStr = extractOffsetSuffix(isoDateTime);
        // A trailing "Z" means UTC, which has no offset to parse
        if (offsetStr != null && !offsetStr.equals("Z")) {
            String sign = offsetStr.substring(0, 1);
            String hours = offsetStr.substring(1, 3);
            String minutes = offsetStr.substring(4, 6);
            int offsetSeconds = Integer.valueOf(hours) * 60 * 60 * 1000 + Integer.valueOf(minutes) * 60 * 1000 ;
            return !sign.equals("+") ? offsetSeconds * -1 : offsetSeconds;
        }
        return 0;
    }

    private static String extractOffsetSuffix(String isoDateTime) {
        // Matches only at the very end of the string: ±HH:MM with a colon, or Z. A suffix like
        // "+0530" does not match, so such strings are treated as offset 0.
        Pattern pattern = Pattern.compile("(?:[+-]\\d{2}:\\d{2}|Z)$");
        Matcher matcher = pattern.matcher(isoDateTime);

        if (matcher.find()) {
            return matcher.group();
        } else {
            return null;
        }
    }

    public static boolean isToday(String dateTime) {
        org.joda.time.DateTime dt = new org.joda.time.DateTime(dateTime);
        return DateUtils.isToday(dt);
    }
    /**
     * Same as formatTimeAtOffset, but with a fixed HH:mm pattern instead of DateUtils.
     */
    public static String formatTimeWithOffset(int offsetMillis) {
        org.joda.time.DateTimeZone dtz = org.joda.time.DateTimeZone.forOffsetMillis(offsetMillis);
        org.joda.time.DateTime localTime = org.joda.time.DateTime.now().withZone(dtz);
        return DateTimeFormat.forPattern("HH:mm").print(localTime);
    }

    public static String formatTimeOrDash(Context context, String time) {
        // A null time shows "--"; any other value is parsed and passed with the flag value 18.
        return time != null ? DateUtils.formatDateTime(context, new org.joda.time.DateTime(time), 18) : "--";
    }

}
