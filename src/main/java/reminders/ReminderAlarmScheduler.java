/*
 * Turns the stored time and selected days into the next bedtime and hands it to JobScheduler as
 * one persisted job whose minimum latency is the wait until that moment. scheduleAlarm starts the
 * chain from now, scheduleNextReminder looks past WINDOW so the bedtime just reached is skipped,
 * and cancelAlarm ends it. Because every job uses JOB_ID, scheduling again replaces the pending
 * job rather than adding one. triggerReminder builds the notification on its own, and shows the
 * bedtime it is given rather than the current time.
 */
package reminders;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.format.DateFormat;

import androidx.core.app.NotificationCompat;

import com.weather.weather.activitynature.SplashNatLoadingNature;
import com.weather.weather.receivernature.RemindServiceNature;
import com.weather.weather365.R;

import java.util.Calendar;
import java.util.Date;

import helpers.NaturePrefs;
import helpers.ReminderStateChecker;

/**
 * The bedtime reminder. One JobScheduler job (id {@link #JOB_ID}) runs RemindServiceNature at the
 * next bedtime: the time stored under KEY_ALARM_TIME ("HH:mm", {@link #DEFAULT_TIME} when unset),
 * on the next day that ReminderStateChecker has selected (any day when none is). The job carries
 * that time in millis as the long extra "extra_bedremind_time"; RemindServiceNature posts the
 * notification through triggerReminder and chains the next job through scheduleNextReminder.
 */
public final class ReminderAlarmScheduler {

    /**
     * Shared by every schedule and cancel call, so JobScheduler keeps at most one pending reminder
     * job.
     */
    public static final int JOB_ID = 1128;
    public static final String KEY_ALARM_TIME = "com.testapp.mindrelaxsound.KEY_ALARM_TIME";
    public static final String DEFAULT_TIME = "22:00";
    static final String EXTRA_TIME = "extra_bedremind_time";

    private static final String CHANNEL_ID = "com.weather.weather.bedtime";
    private static final int NOTIFICATION_ID = 1129;
    /** RemindServiceNature fires only within this much of the bedtime. */
    public static final long WINDOW = 10 * 60_000L;

    private ReminderAlarmScheduler() {
    }

    /** Schedules the job for the next bedtime after now (replacing any scheduled one). */
    public static void scheduleAlarm(Context context) {
        schedule(context, nextBedtime(context, System.currentTimeMillis()));
    }

    /**
     * Schedules the bedtime after the one that has just come: the next bedtime more than the
     * ten-minute window after now, so a job running at bedtime is not scheduled again for today.
     */
    public static void scheduleNextReminder(Context context) {
        // Example: bedtime 22:00 and the job runs at 22:01; after is 22:11, today's 22:00 is not
        // after it, so tomorrow's 22:00 is scheduled.
        schedule(context, nextBedtime(context, System.currentTimeMillis() + WINDOW));
    }

    public static void cancelAlarm(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) scheduler.cancel(JOB_ID);
    }

    /** Posts the bedtime notification for the given bedtime; tapping it opens the nature sounds. */
    public static void triggerReminder(Context context, long time) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        // Channels exist only from API 26; creating one whose id already exists updates it instead
        // of adding another, so this can run on every reminder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.nature_bed_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, SplashNatLoadingNature.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags |= PendingIntent.FLAG_IMMUTABLE;
        String at = DateFormat.getTimeFormat(context).format(new Date(time));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(context.getString(R.string.nature_bed_title))
                .setContentText(context.getString(R.string.nature_bed_text, at))
                .setWhen(time)
                .setShowWhen(true)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, open, flags));
        // The fixed id makes a new reminder replace one still shown.
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private static void schedule(Context context, long bedtime) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null) return;
        PersistableBundle extras = new PersistableBundle();
        extras.putLong(EXTRA_TIME, bedtime);
        // Clamped at 0 so a bedtime already past runs as soon as allowed; e.g. a bedtime 90
        // minutes away gives 5,400,000 ms latency and a deadline 300,000 ms after it.
        long delay = Math.max(0L, bedtime - System.currentTimeMillis());
        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, new ComponentName(context, RemindServiceNature.class))
                .setMinimumLatency(delay)
                .setOverrideDeadline(delay + WINDOW / 2)
                .setPersisted(true)
                .setExtras(extras);
        scheduler.schedule(builder.build());
    }

    /** The first bedtime strictly after {@code after} that falls on a selected day. */
    static long nextBedtime(Context context, long after) {
        int[] hm = parseTime(NaturePrefs.getString(context, KEY_ALARM_TIME));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(after);
        calendar.set(Calendar.HOUR_OF_DAY, hm[0]);
        calendar.set(Calendar.MINUTE, hm[1]);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A bedtime equal to after also counts as past; e.g. after 23:00 with bedtime 22:00 gives
        // tomorrow, after 21:00 gives today.
        if (calendar.getTimeInMillis() <= after) calendar.add(Calendar.DAY_OF_MONTH, 1);

        boolean[] days = ReminderStateChecker.loadSelectedDays(context);
        for (int i = 0; i < 7; i++) {
            // Tries the candidate day and up to six days after it; e.g. candidate Friday with only
            // Monday selected returns Monday after three steps.
            if (days[ReminderStateChecker.dayIndex(calendar)]) return calendar.getTimeInMillis();
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // No day selected: the next bedtime at all; the job then finds the day off and chains on.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        return calendar.getTimeInMillis();
    }

    /** "HH:mm" (as SetBedTimeActivityNature writes it) to {hour, minute}; the default time when unset. */
    public static int[] parseTime(String time) {
        // Expects hour and minute around a colon; e.g. "06:30" gives {6, 30}, while a string
        // without a colon or with non-digits throws.
        String[] parts = (time != null ? time : DEFAULT_TIME).split(":");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
    }
}
