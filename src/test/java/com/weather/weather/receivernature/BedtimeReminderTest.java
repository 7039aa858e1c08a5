/*
 * Tests the bedtime reminder end to end. BedAlarmActivityNature and SetBedTimeActivityNature save
 * the switch, days and time into NaturePrefs and schedule job 1128 for RemindServiceNature. When
 * that job runs on a selected day it posts notification 1129 and schedules the next bedtime.
 * runJob stages the days and the switch state, then calls onStartJob directly with a bedtime
 * extra, because Robolectric does not run scheduled jobs. scheduledBedtime reads the pending job
 * back and turns its bedtime extra into a Calendar for the day and time checks.
 */
package com.weather.weather.receivernature;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.PersistableBundle;
import android.widget.TextView;
import android.widget.TimePicker;

import com.weather.weather.activitynature.BedAlarmActivityNature;
import com.weather.weather.activitynature.SetBedTimeActivityNature;
import com.weather.weather365.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import helpers.NaturePrefs;
import helpers.ReminderStateChecker;

@RunWith(RobolectricTestRunner.class)
public class BedtimeReminderTest {

    /**
     * The reminder's on/off state, read and written here through NaturePrefs.
     */
    private static final String KEY_STATE = "com.testapp.mindrelaxsound.KEY_ALARM_STATE";

    private Application app;
    private JobScheduler jobs;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void reminderIsSavedScheduledRetimedAndCancelled() {
        BedAlarmActivityNature screen = Robolectric.buildActivity(BedAlarmActivityNature.class).setup().get();
        // With the switch still off, tapping a day and the time view opens nothing.
        screen.findViewById(R.id.bed_remind_day_1).performClick();
        screen.findViewById(R.id.bed_remind_set_time_view).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Switches the reminder on, toggles days 1 and 7, then saves.
        screen.findViewById(R.id.bed_remind_switch).performClick();
        screen.findViewById(R.id.bed_remind_day_1).performClick();
        screen.findViewById(R.id.bed_remind_day_7).performClick();
        screen.findViewById(R.id.bed_remind_select).performClick();
        assertTrue(NaturePrefs.getBoolean(app, KEY_STATE, false));
        // Both ends of the week end up unselected and the five days between them selected; the job
        // checked below falls on neither Sunday nor Saturday.
        assertArrayEquals(new boolean[]{false, true, true, true, true, true, false},
                ReminderStateChecker.loadSelectedDays(app));
        assertEquals("Reminder saved", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        Calendar at = scheduledBedtime();
        // 22:00 is the time scheduled when none has been set.
        assertEquals(22, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertTrue(at.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY && at.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY);

        BedAlarmActivityNature again = Robolectric.buildActivity(BedAlarmActivityNature.class).setup().get();
        again.findViewById(R.id.bed_remind_set_time_view).performClick();
        assertEquals(SetBedTimeActivityNature.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // The picker screen is built directly, because Robolectric only records the start asserted
        // above.
        SetBedTimeActivityNature time = Robolectric.buildActivity(SetBedTimeActivityNature.class).setup().get();
        TimePicker picker = time.findViewById(R.id.nature_bed_time_picker);
        picker.setHour(21);
        picker.setMinute(30);
        // Saving 21:30 stores it as text and reschedules the pending job to that time.
        time.findViewById(R.id.nature_bed_time_save).performClick();
        assertEquals("21:30", NaturePrefs.getString(app, "com.testapp.mindrelaxsound.KEY_ALARM_TIME"));
        assertEquals(21, scheduledBedtime().get(Calendar.HOUR_OF_DAY));
        assertEquals(30, scheduledBedtime().get(Calendar.MINUTE));
        // A fresh screen reads the saved time back.
        again = Robolectric.buildActivity(BedAlarmActivityNature.class).setup().get();
        assertEquals("21:30", ((TextView) again.findViewById(R.id.bed_reminder_time_tv)).getText().toString());

        // Switching off and saving turns the state false and cancels job 1128.
        again.findViewById(R.id.bed_remind_switch).performClick();
        again.findViewById(R.id.bed_remind_select).performClick();
        assertFalse(NaturePrefs.getBoolean(app, KEY_STATE, true));
        assertNull(jobs.getPendingJob(1128));
    }

    @Test
    public void firesOnASelectedDayAndSchedulesTheNext() {
        // Only today is selected and the bedtime handed to the job is now, so the job must post.
        int today = ReminderStateChecker.dayIndex(Calendar.getInstance());
        boolean[] days = new boolean[7];
        days[today] = true;
        long now = System.currentTimeMillis();
        runJob(days, true, now);

        Notification reminder = shadowOf(notifications).getNotification(1129);
        assertEquals("Time for bed", reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Calendar next = scheduledBedtime();
        // The next bedtime is more than ten minutes away and on the same weekday, the only one
        // selected.
        assertTrue(next.getTimeInMillis() > now + 10 * 60_000L);
        assertEquals(today, ReminderStateChecker.dayIndex(next));
    }

    @Test
    public void skipsADayNotSelectedAndStopsWhenSwitchedOff() {
        // The modulo wraps tomorrow from the last index back to 0.
        int tomorrow = (ReminderStateChecker.dayIndex(Calendar.getInstance()) + 1) % 7;
        boolean[] days = new boolean[7];
        days[tomorrow] = true;
        runJob(days, true, System.currentTimeMillis());
        assertNull(shadowOf(notifications).getNotification(1129));
        assertEquals(tomorrow, ReminderStateChecker.dayIndex(scheduledBedtime()));

        // Clears the job the first run scheduled, so the emptiness check below concerns only the
        // second run.
        jobs.cancelAll();
        // (tomorrow + 6) % 7 is today, so today is selected as well, but the switch is off.
        days[(tomorrow + 6) % 7] = true;
        runJob(days, false, System.currentTimeMillis());
        assertNull(shadowOf(notifications).getNotification(1129));
        assertTrue(jobs.getAllPendingJobs().isEmpty());
    }

    private void runJob(boolean[] days, boolean on, long bedtime) {
        ReminderStateChecker.saveSelectedDays(app, days);
        NaturePrefs.putBoolean(app, KEY_STATE, on);
        PersistableBundle extras = new PersistableBundle();
        extras.putLong("extra_bedremind_time", bedtime);
        RemindServiceNature job = Robolectric.buildService(RemindServiceNature.class).create().get();
        // A false return means, under the JobService contract, that no work goes on after
        // onStartJob; the service must also have called jobFinished.
        assertFalse(job.onStartJob(new JobParameters(null, null, 1128, extras, null, null, 0,
                false, false, false, null, null, null)));
        assertTrue(shadowOf(job).getIsJobFinished());
    }

    /** The pending reminder job: it runs RemindServiceNature, and its extra is the bedtime it runs at. */
    private Calendar scheduledBedtime() {
        JobInfo job = jobs.getPendingJob(1128);
        assertEquals(RemindServiceNature.class.getName(), job.getService().getClassName());
        long bedtime = job.getExtras().getLong("extra_bedremind_time");
        // The extra must equal now plus the job's minimum latency, to within a minute, which ties
        // the delay to the bedtime.
        assertTrue(Math.abs(bedtime - System.currentTimeMillis() - job.getMinLatencyMillis()) < 60_000L);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(bedtime);
        return calendar;
    }
}
