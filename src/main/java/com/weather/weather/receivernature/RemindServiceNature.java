/*
 * Runs when a scheduled job fires: it delivers the reminder only if the job runs near the stored
 * time and both the alarm preference and the reminder state allow it, then queues the next
 * reminder while the alarm preference is on.
 */
package com.weather.weather.receivernature;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import androidx.annotation.RequiresApi;

import helpers.NaturePrefs;
import helpers.ReminderStateChecker;
import reminders.ReminderAlarmScheduler;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class RemindServiceNature extends JobService {
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onStartJob(JobParameters params) {
        // A missing extra reads as 0, which lands far outside the window, so no reminder fires.
        long reminderTime = params.getExtras().getLong("extra_bedremind_time");
        boolean isAlarmOn = NaturePrefs.getBoolean(this, "com.testapp.mindrelaxsound.KEY_ALARM_STATE", false);
        boolean isValidState = ReminderStateChecker.isReminderEnabled(this);

        // Only fire the reminder when the job runs within ten minutes of the requested time
        if (Math.abs(reminderTime - System.currentTimeMillis()) < ReminderAlarmScheduler.WINDOW && isAlarmOn && isValidState) {
            ReminderAlarmScheduler.triggerReminder(this, reminderTime);
        }
        // This depends only on the alarm preference, so a late or skipped run still queues the
        // next reminder.
        if (isAlarmOn) ReminderAlarmScheduler.scheduleNextReminder(this);
        jobFinished(params, false);
        // Returning false marks all work as done on this thread; the false passed to jobFinished
        // asks for no retry.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }


}
