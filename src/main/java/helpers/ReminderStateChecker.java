/*
 * saveSelectedDays and loadSelectedDays convert between a seven-element boolean array and the
 * stored string through NaturePrefs. isReminderEnabled indexes the loaded array by today's weekday
 * via dayIndex. Callers pass arrays of at least seven elements, and only the first seven are
 * saved.
 */
package helpers;

import android.content.Context;

import java.util.Calendar;

/**
 * The weekdays on which the bedtime reminder fires.
 *
 * <p>Index 0..6 is Sunday..Saturday (0 = Sunday, 1 = Monday, ..., 6 = Saturday), i.e.
 * Calendar.DAY_OF_WEEK - 1; in BedAlarmActivityNature index i is the view bed_remind_day_(i + 1),
 * so day1 is Sunday and day7 is Saturday, as the layout labels them. The days are stored as one
 * seven-character string of '1' (selected) and '0'. Until something is saved, every day is
 * selected.
 */
public final class ReminderStateChecker {

    static final String KEY_DAYS = "com.testapp.mindrelaxsound.KEY_ALARM_DAYS";

    private ReminderStateChecker() {
    }

    public static void saveSelectedDays(Context context, boolean[] days) {
        StringBuilder value = new StringBuilder(7);
        for (int i = 0; i < 7; i++) {
            // Example: only Monday (index 1) and Friday (index 5) selected gives "0100010".
            value.append(days[i] ? '1' : '0');
        }
        NaturePrefs.putString(context, KEY_DAYS, value.toString());
    }

    public static boolean[] loadSelectedDays(Context context) {
        boolean[] days = new boolean[7];
        String value = NaturePrefs.getString(context, KEY_DAYS);
        for (int i = 0; i < 7; i++) {
            // A missing value selects every day; any character other than '1' reads as unselected.
            days[i] = value == null || value.charAt(i) == '1';
        }
        return days;
    }

    /** True when today's weekday (device time zone) is one of the selected days. */
    public static boolean isReminderEnabled(Context context) {
        // Calendar.getInstance uses the default time zone, read at call time.
        return loadSelectedDays(context)[dayIndex(Calendar.getInstance())];
    }

    /** The day index of the calendar's weekday: Calendar.SUNDAY gives 0, ..., Calendar.SATURDAY 6. */
    public static int dayIndex(Calendar calendar) {
        // DAY_OF_WEEK runs from 1 (SUNDAY) to 7 (SATURDAY), so subtracting SUNDAY gives 0..6;
        // Wednesday, 4, gives index 3.
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }
}
