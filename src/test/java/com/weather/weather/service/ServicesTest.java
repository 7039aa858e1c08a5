/*
 * Exercises WeatherService, BackgroundService, DailyScheduleService and GoogleService under
 * Robolectric. Commands travel as an EXTRA_COMMAND string in the start Intent, and start() builds
 * a service with one, creates it and delivers it with start id 1. Weather comes from WeatherJob
 * loads awaited through WeatherLoads. Ongoing notification 1001 follows the ongoing setting in
 * DataManager for as long as its service lives. setUp also resets JobIntentService's cached
 * enqueuers, so job 1 is looked for in this test's scheduler.
 */
package com.weather.weather.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.JobIntentService;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.weather.weather.ApplicationImpl;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.ui.main.MainActivity;
import com.weather.weather.ui.notification.NotiAcitivity;
import com.weather.weather.ui.splash.SplashActivity;
import com.weather.weather365.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import app.weather.WeatherJob;
import data.DataManager;
import testsupport.InFlightLoads;
import testsupport.StandInServer;
import testsupport.WeatherLoads;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    private Application app;
    private DataManager dataManager;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
        dataManager = ((ApplicationImpl) app).getAppComponent().getSettingsRepository();
        dataManager.initSettings();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // JobIntentService keeps the job scheduler it first queued work on; each test has its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(JobIntentService.class, "sClassWorkEnqueuer").clear();
    }

    @Test
    public void ongoingNotificationShowsTheDefaultLocationInTheForeground() {
        // Hanoi is added and loaded first; Paris is added after it without weather, and the
        // notification shows Hanoi.
        LocationWeatherMapping hanoi = loadHanoi();
        dataManager.addPlace(new Place("Q", "Paris", new LatLng(48.85, 2.35)), false);

        WeatherService service = start(WeatherService.class, "EXTRA_CMD_HANDLE_ONGOING").get();

        assertEquals(1001, shadowOf(service).getLastForegroundNotificationId());
        // Channel 123456 is created with low importance, and the notification is posted to it.
        assertEquals(NotificationManager.IMPORTANCE_LOW, notifications.getNotificationChannel("123456").getImportance());
        Notification ongoing = shadowOf(notifications).getNotification(1001);
        assertEquals("123456", ongoing.getChannelId());
        // The RemoteViews are inflated into a throwaway parent so their texts can be read.
        View views = ongoing.contentView.apply(app, new FrameLayout(app));
        assertEquals("Hanoi", text(views, R.id.location));
        // The temperature is the rounded Celsius value followed by a space; a precipitation
        // probability of 40 would end the rain line in 40%.
        assertEquals(Math.round(hanoi.getCurrentTemp().getValueUnitC()) + " ", text(views, R.id.current_temp));
        assertEquals(hanoi.getWeatherCurrentText(), text(views, R.id.current_condition));
        assertEquals(app.getString(R.string.rain_label) + " " + hanoi.getDays().get(0).getDay().getPrecipitationProbability() + "%",
                text(views, R.id.preciptation_pecent));
        assertEquals("Hanoi", text(ongoing.bigContentView.apply(app, new FrameLayout(app)), R.id.location));
        // Tapping the notification opens SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(ongoing.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void ongoingNotificationIsDroppedWhenTheSettingIsSwitchedOff() {
        loadHanoi();
        ServiceController<WeatherService> controller = start(WeatherService.class, "EXTRA_CMD_HANDLE_ONGOING");
        WeatherService service = controller.get();
        assertNotNull(shadowOf(notifications).getNotification(1001));

        // The running service follows the setting: idling lets it leave the foreground and remove
        // notification 1001.
        dataManager.setOngoingNotification(false);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf(service).isForegroundStopped());
        assertNull(shadowOf(notifications).getNotification(1001));

        // A stopped service no longer follows the store.
        controller.destroy();
        dataManager.setOngoingNotification(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Re-enabled after destroy, the notification does not come back.
        assertNull(shadowOf(notifications).getNotification(1001));
    }

    @Test
    public void mainScreenAndTheOngoingSwitchStartTheOngoingNotification() {
        loadHanoi();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Creating MainActivity only records a service start, and building the service from that
        // Intent runs the command.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("EXTRA_CMD_HANDLE_ONGOING", started.getStringExtra("EXTRA_COMMAND"));
        Robolectric.buildService(WeatherService.class, started).create().startCommand(0, 1);
        assertEquals("Hanoi", text(shadowOf(notifications).getNotification(1001).contentView.apply(app, new FrameLayout(app)), R.id.location));

        dataManager.setOngoingNotification(false);
        // With the setting off, a click on the ongoing switch starts WeatherService again.
        Robolectric.buildActivity(NotiAcitivity.class).setup().get().findViewById(R.id.sw_ongoing_notification).performClick();
        assertEquals(WeatherService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Lets the loads this test set off settle before it ends.
        InFlightLoads.settle(app);
    }

    @Test
    public void weatherServiceLoadsAPageOrEveryPage() {
        dataManager.addPlace(new Place("P", "Hanoi", new LatLng(21.03, 105.85)), false);
        dataManager.addPlace(new Place("Q", "Paris", new LatLng(48.85, 2.35)), false);

        // The first start carries no page id; the second command names Q with start id 2, and only
        // Q is loaded.
        start(WeatherService.class, "EXTRA_CMD_LOAD_PAGE").get()
                .onStartCommand(new Intent().putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_PAGE").putExtra("EXTRA_PAGE_ID", "Q"), 0, 2);
        WeatherLoads.await(app, "Q", 1);
        assertTrue(dataManager.getLocation("P").getDays().isEmpty());

        // LOAD_ALL then loads P as well, with its ten days.
        start(WeatherService.class, "EXTRA_CMD_LOAD_ALL");
        WeatherLoads.await(app, "P", 1);
        assertEquals(10, dataManager.getLocation("P").getDays().size());
    }

    @Test
    public void backgroundServiceIsQueuedAndLoadsEveryPage() {
        dataManager.addPlace(new Place("P", "Hanoi", new LatLng(21.03, 105.85)), false);
        dataManager.addPlace(new Place("Q", "Paris", new LatLng(48.85, 2.35)), false);
        Intent loadAll = new Intent().putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_ALL");

        // Queues the work as job 1 on JobScheduler; Robolectric does not run it, so onHandleWork
        // is called directly below.
        BackgroundService.start(app, loadAll);

        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(BackgroundService.class.getName(), jobs.getPendingJob(1).getService().getClassName());
        Robolectric.buildService(BackgroundService.class).create().get().onHandleWork(loadAll);
        WeatherLoads.await(app, "P", 1);
        WeatherLoads.await(app, "Q", 1);
    }

    @Test
    public void dailyScheduleServicePostsTheNotificationOfItsIndex() {
        // KEY_TYPE chooses both the notification id and its text.
        Intent intent = new Intent(app, DailyScheduleService.class).putExtra("KEY_TYPE", 7);

        // handleIntent runs the service's intent handling on the test thread.
        Robolectric.buildIntentService(DailyScheduleService.class, intent).create().handleIntent();

        Notification posted = shadowOf(notifications).getNotification(7);
        assertEquals("index = 7", shadowOf(posted).getContentText());
        assertEquals(MainActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void googleServiceBroadcastsTheLastFixThenEachNewOne() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A last known GPS fix exists before start, and it is broadcast as soon as the service
        // starts.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(21.03, 105.85));

        ServiceController<GoogleService> controller = Robolectric.buildService(GoogleService.class).create().startCommand(0, 1);
        // The latitude is read from the extra spelt latutide.
        assertEquals(21.03, lastFixBroadcast().getDoubleExtra("latutide", 0), 1e-9);

        shadowOf(locations).simulateLocation(fix(48.85, 2.35));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(48.85, lastFixBroadcast().getDoubleExtra("latutide", 0), 1e-9);
        assertEquals(2.35, lastFixBroadcast().getDoubleExtra("longitude", 0), 1e-9);
        // The broadcast is limited to this app's package.
        assertEquals(app.getPackageName(), lastFixBroadcast().getPackage());
        // Two broadcasts so far: the last known fix and the simulated one.
        assertEquals(2, shadowOf(app).getBroadcastIntents().size());

        // After destroy, a later fix adds no broadcast.
        controller.destroy();
        Location later = fix(51.5, -0.12);
        later.setElapsedRealtimeNanos(5_000_000_000L);
        shadowOf(locations).simulateLocation(later);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shadowOf(app).getBroadcastIntents().size());
    }

    private Intent lastFixBroadcast() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The newest broadcast is the latest fix and must carry RECEIVER_ACTION.
        Intent last = sent.get(sent.size() - 1);
        assertEquals(GoogleService.RECEIVER_ACTION, last.getAction());
        return last;
    }

    private LocationWeatherMapping loadHanoi() {
        dataManager.addPlace(new Place("P", "Hanoi", new LatLng(21.03, 105.85)), false);
        new WeatherJob(dataManager, app, "P");
        WeatherLoads.await(app, "P", 1);
        return dataManager.getLocation("P");
    }

    private <T extends Service> ServiceController<T> start(Class<T> service, String command) {
        // Creates the service and delivers the command with flags 0 and start id 1.
        return Robolectric.buildService(service, new Intent().putExtra("EXTRA_COMMAND", command)).create().startCommand(0, 1);
    }

    private static Location fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
