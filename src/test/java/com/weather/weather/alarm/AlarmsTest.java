/*
 * Checks the app's alarm receivers against Robolectric's alarm manager: which alarms exist after
 * startup and after boot, what the daily alarm posts, and when the reload alarm queues
 * BackgroundService. setUp takes the application's DataManager and resets JobIntentService's
 * cached enqueuers. It then stores 7:30 in ReminderPrefs, the time every daily-alarm assertion
 * expects. Alarms are found through the component of the Intent inside their PendingIntent. idle()
 * runs broadcasts and posted main-looper work before anything is asserted.
 */
package com.weather.weather.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.weather.weather.ApplicationImpl;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.service.BackgroundService;
import com.weather.weather.ui.main.MainActivity;
import com.weather.weather.ui.mod.ModActivity;
import com.weather.weather.ui.notification.NotiAcitivity;
import com.weather.weather365.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.Map;

import app.weather.WeatherJob;
import data.DataManager;
import reminder.ReminderPrefs;
import testsupport.StandInServer;
import testsupport.WeatherLoads;

@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {

    private Application app;
    private DataManager dataManager;
    private ShadowAlarmManager alarms;
    private JobScheduler jobs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
        dataManager = ((ApplicationImpl) app).getAppComponent().getSettingsRepository();
        dataManager.initSettings();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // JobIntentService keeps the job scheduler it first queued work on; each test has its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(JobIntentService.class, "sClassWorkEnqueuer").clear();
        // Stored before any test arms the daily alarm, so both boot and the notification switch
        // schedule it for 7:30.
        ReminderPrefs reminder = new ReminderPrefs(app);
        reminder.setHour(7);
        reminder.setMin(30);
    }

    @Test
    public void startUpArmsTheReloadAlarmAndBootArmsBothAtTheStoredTime() {
        // Application startup alone armed the reload alarm; getNextScheduledAlarm removes it, and
        // peek returning null afterwards shows it was the only alarm.
        ScheduledAlarm startUp = alarms.getNextScheduledAlarm();
        assertEquals(AlarmReloadReciver.class.getName(), receiverOf(startUp));
        // 5 * 60 * 1000 ms is a five-minute repeat.
        assertEquals(5 * 60 * 1000L, startUp.getIntervalMs());
        assertNull(alarms.peekNextScheduledAlarm());

        // Boot re-arms the reload alarm and also arms the daily one.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();

        assertEquals(5 * 60 * 1000L, alarmFor(alarms, AlarmReloadReciver.class).getIntervalMs());
        assertDailyAt730(alarmFor(alarms, AlarmReceiver.class));
    }

    @Test
    public void switchingDailyOnArmsTheAlarmThatPostsTheDefaultLocationsWeather() {
        dataManager.addPlace(null, true);
        // The default location gets its weather first, so the daily alarm has something to post.
        new WeatherJob(dataManager, app, "0");
        WeatherLoads.await(app, "0", 1);
        LocationWeatherMapping current = dataManager.getLocation("0");

        NotiAcitivity screen = Robolectric.buildActivity(NotiAcitivity.class).setup().get();
        screen.findViewById(R.id.sw_daily_notification).performClick();
        // Robolectric keeps the alarms a screen sets apart from the application's.
        ShadowAlarmManager screenAlarms = shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE));
        ScheduledAlarm daily = alarmFor(screenAlarms, AlarmReceiver.class);
        assertDailyAt730(daily);
        assertTrue(dataManager.getSettings().getNotificationSetting().isDaily());

        // Firing delivers the alarm's broadcast, and idling lets the receiver finish posting.
        screenAlarms.fireAlarm(daily);
        idle();

        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(100);
        // The title is the rounded Celsius temperature, a degree sign, a dash and the condition
        // text: 28.6 with Sunny would give 29° - Sunny.
        assertEquals(Math.round(current.getCurrentTemp().getValueUnitC()) + "\u00b0 - " + current.getWeatherCurrentText(),
                shadowOf(posted).getContentTitle());
        // The body is the long phrase of the first day's daytime forecast.
        assertEquals(current.getDays().get(0).getDay().getLongPhrase(), shadowOf(posted).getContentText());
        Intent[] opened = shadowOf(posted.contentIntent).getSavedIntents();
        // The tap opens a stack of intents, and the last one, which ends up on top, is
        // MainActivity.
        assertEquals(MainActivity.class.getName(), opened[opened.length - 1].getComponent().getClassName());

        // Switched off, the alarm that still fires posts nothing.
        screen.findViewById(R.id.sw_daily_notification).performClick();
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // The earlier notification was cancelled just above, so a null result below means this
        // broadcast posted nothing.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        idle();
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(100));
    }

    @Test
    public void reloadAlarmReloadsOnlyWhenTheLastUpdateIsOlderThanTheFrequency() {
        dataManager.addPlace(null, true);
        new WeatherJob(dataManager, app, "0");
        WeatherLoads.await(app, "0", 1);
        // Weather was just loaded, so the last update is newer than the interval and no job 1 is
        // queued.
        alarms.fireAlarm(alarmFor(alarms, AlarmReloadReciver.class));
        idle();
        assertNull(jobs.getPendingJob(1));

        // An interval of 0 makes any last update too old, so the next firing queues
        // BackgroundService as job 1.
        dataManager.setUpdateInterval(0);
        alarms.fireAlarm(alarmFor(alarms, AlarmReloadReciver.class));
        idle();
        assertEquals(BackgroundService.class.getName(), jobs.getPendingJob(1).getService().getClassName());

        // Below API 26 the alarm opens ModActivity, which queues the same reload and closes.
        jobs.cancelAll();
        // The scheduler was emptied first, so the job found next can only have come from
        // ModActivity.
        assertTrue(Robolectric.buildActivity(ModActivity.class).setup().get().isFinishing());
        assertEquals(BackgroundService.class.getName(), jobs.getPendingJob(1).getService().getClassName());
    }

    @Test
    public void withoutTheDefaultLocationTheAlarmsPostAndReloadNothing() {
        dataManager.addPlace(new Place("P", "Hanoi", new LatLng(21.03, 105.85)), false);
        // The daily notification is on, yet only a non-default place exists.
        dataManager.setDailyNotification(true);

        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        app.sendBroadcast(new Intent(app, AlarmReloadReciver.class));
        idle();

        // Neither receiver acts: nothing is posted and no reload job is queued.
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
        assertNull(jobs.getPendingJob(1));

        // The default location is stored before its first weather arrives.
        dataManager.addPlace(null, true);
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        idle();
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    /**
     * Returns the first alarm whose PendingIntent targets receiver, or null when none does.
     */
    private static ScheduledAlarm alarmFor(ShadowAlarmManager alarms, Class<?> receiver) {
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (receiver.getName().equals(receiverOf(alarm))) {
                return alarm;
            }
        }
        return null;
    }

    private static String receiverOf(ScheduledAlarm alarm) {
        // Robolectric keeps the Intent a PendingIntent was made from, and its component names the
        // receiver class.
        return shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName();
    }

    private static void assertDailyAt730(ScheduledAlarm daily) {
        assertEquals(AlarmManager.RTC_WAKEUP, daily.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, daily.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(daily.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The trigger must lie within the next day, so when 7:30 has already passed today the
        // alarm is set for tomorrow.
        long ahead = daily.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(ahead > 0 && ahead <= AlarmManager.INTERVAL_DAY);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
