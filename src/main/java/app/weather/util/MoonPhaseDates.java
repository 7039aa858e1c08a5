/*
 * Finds the next full moon and new moon dates by stepping a MoonPhaseCalculator through today and
 * the following 29 days. It keeps the day whose moon age is closest to the target and then formats
 * that date. It also looks up numbered moon drawables.
 */
package app.weather.util;

import android.content.Context;

import java.util.Calendar;

import net.danlew.android.joda.DateUtils;

public class MoonPhaseDates {

    public static String formatFullMoonDate(Context context) {
        Calendar fullMoonDate = findFullMoonDate();
        return DateUtils.formatDateTime(context, new org.joda.time.DateTime(fullMoonDate), 16);
    }

    private static Calendar findFullMoonDate() {
        Calendar calendar = Calendar.getInstance();
        MoonPhaseCalculator moonPhaseCalculator = new MoonPhaseCalculator(calendar);
        Calendar fullMoonDate = Calendar.getInstance();
        int daysToFullMoon = 0;
        moonPhaseCalculator.getPercent();
        // The target 14.7652944265 is exactly half the cycle length used for new moon, and today's
        // distance is the starting best.
        double minDifference = Math.abs(moonPhaseCalculator.getMoonAge() - 14.7652944265d);
        for (int i = 0; i < 29; i++) {
            // Adding to DAY_OF_WEEK moves the date forward one day. The same Calendar object is
            // shared with the calculator, so setCal sees the new date.
            calendar.add(Calendar.DAY_OF_WEEK, 1);
            moonPhaseCalculator.setCal(calendar);
            moonPhaseCalculator.getPercent();
            double difference = Math.abs(moonPhaseCalculator.getMoonAge() - 14.7652944265d);
            // The strict < keeps the earliest of equally close days. Offsets run from 0 to 29
            // days, and the result keeps the current time of day.
            if (difference < minDifference) {
                minDifference = difference;
                daysToFullMoon = i + 1;
            }
        }
        fullMoonDate.add(Calendar.DAY_OF_WEEK, daysToFullMoon);
        return fullMoonDate;
    }

    public static int moonDrawableId(Context context, int index) {
        try {
            String name = "moon" + index;
            // getIdentifier returns 0 when no drawable with that name, such as "moon3", exists; -1
            // comes only from an exception.
            return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        } catch (Exception e) {
            return -1;
        }
    }

    public static String formatNewMoonDate(Context context) {
        Calendar newMoonDate = findNewMoonDate();
        return DateUtils.formatDateTime(context, new org.joda.time.DateTime(newMoonDate), 16);
    }

    /**
     * Same scan as findFullMoonDate, but the target is an age of 29.53 days, the end of the cycle,
     * or 0, the start of the next one, whichever is nearer.
     */
    private static Calendar findNewMoonDate() {
        Calendar calendar = Calendar.getInstance();
        MoonPhaseCalculator moonPhaseCalculator = new MoonPhaseCalculator(calendar);
        Calendar newMoonDate = Calendar.getInstance();
        int daysToNewMoon = 0;
        moonPhaseCalculator.getPercent();
        // Age is never negative, so the age itself is the distance to 0: an age of 29.2 scores
        // about 0.33, and 0.4 scores 0.4.
        double minDifference = Math.min(Math.abs(moonPhaseCalculator.getMoonAge() - 29.530588853d), moonPhaseCalculator.getMoonAge());
        for (int i = 0; i < 29; i++) {
            calendar.add(Calendar.DAY_OF_WEEK, 1);
            moonPhaseCalculator.setCal(calendar);
            moonPhaseCalculator.getPercent();
            double difference = Math.min(Math.abs(moonPhaseCalculator.getMoonAge() - 29.530588853d), moonPhaseCalculator.getMoonAge());
            if (difference < minDifference) {
                minDifference = difference;
                daysToNewMoon = i + 1;
            }
        }
        newMoonDate.add(Calendar.DAY_OF_WEEK, daysToNewMoon);
        return newMoonDate;
    }
}
