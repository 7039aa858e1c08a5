/*
 * Keeps a foreground ongoing notification that shows the first saved location's weather, and asks
 * the four home-screen widget providers to refresh. onCreate injects the repository, registers
 * this service as a Realm change listener, creates the views and posts the notification in the
 * foreground. From then on, every Realm change, reload command or ongoing command runs
 * updateOngoingNotification, which refreshes the widgets and redraws the notification. Load
 * commands create WeatherJob objects for one page or for every saved location. The notification
 * built once in showOngoingNotification is shared with later updates, so it must exist before the
 * first one.
 */
package com.weather.weather.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.weather.weather.ApplicationImpl;
import com.weather.weather.data.mapping.FullDayMapping;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.ui.splash.SplashActivity;
import com.weather.weather.widget.WidgetProvider1x1;
import com.weather.weather.widget.WidgetProvider4x1_1;
import com.weather.weather.widget.WidgetProvider4x1_2;
import com.weather.weather.widget.WidgetProvider4x1_3;
import com.weather.weather365.R;

import app.weather.WeatherJob;

import app.weather.util.EmptyHooks;
import app.weather.util.TimeFormatter;
import app.weather.util.WeatherResources;

import io.realm.BaseRealm;
import io.realm.RealmChangeListener;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;

import data.AppDataManager;

public class WeatherService extends Service implements RealmChangeListener<BaseRealm> {

  /**
   * Command extras read by onStartCommand; in this file handleOngoing sends only the ongoing
   * command.
   */
  private static final String EXTRA_PAGE_ID = "EXTRA_PAGE_ID";
  private static final String EXTRA_COMMAND = "EXTRA_COMMAND";
  private static final String EXTRA_CMD_LOAD_PAGE = "EXTRA_CMD_LOAD_PAGE";
  private static final String EXTRA_CMD_LOAD_ALL = "EXTRA_CMD_LOAD_ALL";
  private static final String EXTRA_CMD_RELOAD_PAGE = "EXTRA_CMD_RELOAD_PAGE";
  private static final String EXTRA_CMD_HANDLE_ONGOING = "EXTRA_CMD_HANDLE_ONGOING";

  /**
   * Set in onCreate through the application component, or through WeatherServiceInjector, before
   * the Realm is touched.
   */
  @Inject AppDataManager repository;

  private NotificationManager notificationManager;
  /**
   * Built once by showOngoingNotification and reused; updates only swap its two views and post it
   * again under id 1001.
   */
  private Notification notification;
  /**
   * Replaced with fresh views on each update that gets past the ongoing check.
   */
  private RemoteViews smallView;
  private RemoteViews largeView;

  /**
   * Starts the service with the ongoing command. From Android 8.0 (API 26) background service
   * starts are restricted, so it is started in the foreground there and calls startForeground in
   * onCreate.
   */
  public static void handleOngoing(Context context) {
    Intent intent = new Intent(context, WeatherService.class).putExtra(EXTRA_COMMAND, EXTRA_CMD_HANDLE_ONGOING);
    // If the service is already running, only onStartCommand runs, and the notification is
    // redrawn.
    ContextCompat.startForegroundService(context, intent);
  }

  /**
   * Called after each change to the repository's Realm while registered, so saved weather shows up
   * without a command.
   */
  @Override public void onChange(@NonNull BaseRealm realm) {
    updateOngoingNotification();
  }

  /**
   * Binding is not supported; the service only runs when started.
   */
  @Nullable @Override public IBinder onBind(Intent intent) {
    return null;
  }
  @SuppressLint("RemoteViewLayout")
  @Override
  public void onCreate() {
    super.onCreate();
    ((ApplicationImpl) getApplication()).getAppComponent().injectWeatherService(this);
    // Must follow injection, since repository is null before it; onDestroy removes this listener
    // again.
    repository.getRealm().addChangeListener(this);
    //initializing RemoteViews
    smallView = new RemoteViews(getPackageName(), R.layout.layout_remote_ongoing2);

    largeView = new RemoteViews(getPackageName(), R.layout.layout_remote_ongoing_large);

    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    // Show comes before update because updateOngoingNotification writes to the notification built
    // here; with a null one it would stop at its outer catch without posting.
    showOngoingNotification();
    updateOngoingNotification();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A sticky restart can deliver a null Intent; then nothing is dispatched and the service keeps
    // running.
    if (intent != null) {
      String command = intent.getStringExtra(EXTRA_COMMAND);
      switch (command) {
        case EXTRA_CMD_LOAD_PAGE:
          loadPage(intent);
          break;
        case EXTRA_CMD_RELOAD_PAGE:
          // Redraws right away from what is stored now; later Realm changes redraw again through
          // onChange.
          reloadPage(intent);
          updateOngoingNotification();
          break;
        case EXTRA_CMD_LOAD_ALL:
          loadAllPages();
          break;
        case EXTRA_CMD_HANDLE_ONGOING:
          updateOngoingNotification();
          break;
      }
    }
    return START_STICKY;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Without this, the Realm would keep calling a destroyed service.
    repository.getRealm().removeChangeListener(this);
  }
  private void showOngoingNotification() {

    // The notification is built once and kept; later calls only repeat startForeground with it.
    if (notification == null) {
      Intent active = new Intent(this, SplashActivity.class);
      active.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      PendingIntent pendingIntent = null;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent to SplashActivity
        // across builds; from API 26 it is also marked immutable.
        pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, active, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
      } else {
        pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, active, PendingIntent.FLAG_UPDATE_CURRENT);
      }
      String CHANNEL_ID = "123456";// The id of the channel.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Create the channel for the notification
        CharSequence name = getString(R.string.app_name);
        String description = getString(R.string.app_name);
        // Low importance shows the notification without sound; creating a channel that already
        // exists does not change its importance.
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
        mChannel.setDescription(description);
        // Create channel to show notifications.
        notificationManager.createNotificationChannel(mChannel);
      }

      NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);

      builder.setWhen(System.currentTimeMillis());
      builder.setSmallIcon(R.drawable.ic_stat_name);
      // The notification starts with these two RemoteViews; updateOngoingNotification gives it
      // new ones each time it posts id 1001.
      builder.setContent(smallView);
      builder.setContentIntent(pendingIntent);
      builder.setCustomBigContentView(largeView);
      builder.setAutoCancel(false);
      builder.setOngoing(true);
      builder.setNumber(100);
      builder.setVibrate(new long[]{0L});
      notification = builder.build();
      // Assigning replaces the flags the builder set, leaving only ongoing and no-clear, so the
      // user cannot swipe it away.
      notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
    }
    // Runs on every call, including when the notification already exists, and binds it to id 1001,
    // the id that later updates post under.
    startForeground(1001, notification);

  }
  /**
   * Gives the time zone of the first day's epoch date. It is null when there is no location, the
   * day list is empty, or that date is missing, and then the current temperature is not written.
   */
  private DateTimeZone firstDayTimeZone(LocationWeatherMapping locationWeatherMapping, SettingMapping settingMapping) {
    if(locationWeatherMapping!= null) {
      if(locationWeatherMapping.getDays() != null && locationWeatherMapping.getDays().size() > 0) {
        if(locationWeatherMapping.getDays().size() > 0) {
          if(locationWeatherMapping.getDays().get(0).getEpochDate() != null) {
            return DateTimeZone.forOffsetMillis(TimeFormatter.parseOffsetMillis(locationWeatherMapping.getDays().get(0).getEpochDate()));
          }
        }
      }
    }
    return null;
  }

  /**
   * Refreshes the widgets, then redraws and reposts the notification. Widgets update even when the
   * ongoing setting is off. A NullPointerException from the location list or the settings ends the
   * method at the outer catch without posting.
   */
  private void updateOngoingNotification(){
    updateWidget4x1_1();
    updateWidget1x1();
    updateWidget4x1_2();
    updateWidget4x1_3();
    try{
      // Only the first saved location is shown.
      LocationWeatherMapping locationWeatherMapping = repository.getLocations().get(0);
      SettingMapping settingMapping = repository.getSettings();
      // With the ongoing setting off, the notification is cancelled and not posted again; it
      // leaves the foreground first, as a foreground notification cannot be cancelled.
      if(!settingMapping.getNotificationSetting().isOnGoing()) {
        stopForeground(true);
        notificationManager.cancel(1001);
        return;
      }
      // New views each time, so the texts and images set below replace the last ones instead of
      // piling up as actions in views the notification keeps.
      smallView = new RemoteViews(getPackageName(), R.layout.layout_remote_ongoing2);
      largeView = new RemoteViews(getPackageName(), R.layout.layout_remote_ongoing_large);
      // The notification object keeps its other fields; only its two views change.
      notification.contentView = smallView;
      notification.bigContentView = largeView;
      {
        try {
          // A NullPointerException in this block stops the drawing at that point, but the
          // notification is still posted below. It shows the fields set so far, with the rest at
          // their layout defaults.
          if (locationWeatherMapping != null) {
            DateTimeZone timeZone = firstDayTimeZone(locationWeatherMapping, settingMapping);
            if (timeZone != null) {
              if (locationWeatherMapping.getCurrentTemp() != null) {
                // Rounds to the nearest whole degree in the chosen unit and adds a space, e.g.
                // 21.6 becomes "22 "; with the Celsius setting off, the Fahrenheit value is used.
                smallView.setTextViewText(R.id.current_temp,
                    settingMapping.getUnitsSetting().isCDegreeUnit() ? (Math.round(
                        locationWeatherMapping.getCurrentTemp().getValueUnitC()) + " ") : (
                        Math.round(locationWeatherMapping.getCurrentTemp().getValueUnitF())
                            + " "));

                largeView.setTextViewText(R.id.current_temp,
                    settingMapping.getUnitsSetting().isCDegreeUnit() ? (Math.round(
                        locationWeatherMapping.getCurrentTemp().getValueUnitC()) + " ") : (
                        Math.round(locationWeatherMapping.getCurrentTemp().getValueUnitF())
                            + " "));
              }
            }
            smallView.setTextViewText(R.id.location, locationWeatherMapping.getPlace());
            largeView.setTextViewText(R.id.location, locationWeatherMapping.getPlace());

            if(locationWeatherMapping.getDays() != null && locationWeatherMapping.getDays().size() > 0) {
              if(locationWeatherMapping.getDays().get(0) != null) {
                FullDayMapping firstDay = locationWeatherMapping.getDays().get(0);
                if(firstDay != null) {

                  // Writes the rain label, a space, the first day's precipitation probability and
                  // a percent sign, e.g. a probability of 40 gives the label followed by " 40%".
                  smallView.setTextViewText(R.id.preciptation_pecent,
                      getString(R.string.rain_label) + " " + locationWeatherMapping.getDays().get(0).getDay().getPrecipitationProbability() + "%");
                  largeView .setTextViewText(R.id.preciptation_pecent,
                      getString(R.string.rain_label) + " " + locationWeatherMapping.getDays().get(0).getDay().getPrecipitationProbability() + "%");

                  // Max and min are each written only when present, with the same rounding as the
                  // current temperature.
                  if(firstDay.getMaxTemp() != null) {
                    smallView.setTextViewText(R.id.temp_max,
                        settingMapping.getUnitsSetting().isCDegreeUnit() ?
                            (Math.round(locationWeatherMapping.getDays().get(0).getMaxTemp().getValueUnitC()) + " ") :
                            (Math.round(locationWeatherMapping.getDays().get(0).getMaxTemp().getValueUnitF()) + " "));

                    largeView.setTextViewText(R.id.temp_max,
                        settingMapping.getUnitsSetting().isCDegreeUnit() ?
                            (Math.round(locationWeatherMapping.getDays().get(0).getMaxTemp().getValueUnitC()) + " ") :
                            (Math.round(locationWeatherMapping.getDays().get(0).getMaxTemp().getValueUnitF()) + " "));

                  }

                  if(firstDay.getMinTemp() != null) {
                    smallView.setTextViewText(R.id.temp_min,
                        settingMapping.getUnitsSetting().isCDegreeUnit() ?
                            (Math.round(locationWeatherMapping.getDays().get(0).getMinTemp().getValueUnitC()) + " ") :
                            (Math.round(locationWeatherMapping.getDays().get(0).getMinTemp().getValueUnitF()) + " "));
                    largeView.setTextViewText(R.id.temp_min,
                        settingMapping.getUnitsSetting().isCDegreeUnit() ?
                            (Math.round(locationWeatherMapping.getDays().get(0).getMinTemp().getValueUnitC()) + " ") :
                            (Math.round(locationWeatherMapping.getDays().get(0).getMinTemp().getValueUnitF()) + " "));
                  }
                }
              }
            }

            // Condition text, icon and background are set whatever the day list holds; both images
            // come from the current weather icon code.
            smallView.setTextViewText(R.id.current_condition, locationWeatherMapping.getWeatherCurrentText());
            largeView.setTextViewText(R.id.current_condition, locationWeatherMapping.getWeatherCurrentText());
            smallView.setImageViewResource(R.id.current_weather_icon,
                WeatherResources.weatherIconResId(this, locationWeatherMapping.getCurrentWeatherIcon(),  false));
            largeView.setImageViewResource(R.id.current_weather_icon,
                WeatherResources.weatherIconResId(this, locationWeatherMapping.getCurrentWeatherIcon(),  false));

            smallView.setImageViewResource(R.id.bg_image,
                WeatherResources.weatherBgResId(this, locationWeatherMapping.getCurrentWeatherIcon()) );
            largeView.setImageViewResource(R.id.bg_image,
                WeatherResources.weatherBgResId(this, locationWeatherMapping.getCurrentWeatherIcon()));
          }
        } catch (NullPointerException exception){
          EmptyHooks.onDebugMessage("Show OnGoing "+exception.getMessage());
        }
      }
      try {
        // Posting under 1001, the foreground id, replaces the shown notification in place.
        notificationManager.notify(1001, notification);
      } catch (NullPointerException e2){
        e2.getMessage();
      }
    }catch (NullPointerException e){
      e.getMessage();
    }

  }

  /**
   * Creates one WeatherJob per saved location, using its page id; a null or empty list creates
   * none.
   */
  private void loadAllPages() {
    List<LocationWeatherMapping> locationDataArrayList = repository.getLocations();
    if (locationDataArrayList != null) {
      for (LocationWeatherMapping locationWeatherMapping : locationDataArrayList) {
        new WeatherJob(repository, this,
            locationWeatherMapping.getPageId());
      }
    }
  }

  private void loadPage(Intent intent) {
    String page = intent.getStringExtra(EXTRA_PAGE_ID);
    EmptyHooks.onTrace("onStartCommand page = " + page);
    // TextUtils.isEmpty also covers null, so both missing and empty page ids return without a job.
    if (page == null || TextUtils.isEmpty(page)) {
      return;
    }
    new WeatherJob(repository, this, page);
  }

  /**
   * Same steps as loadPage; the caller follows it with a notification redraw.
   */
  private void reloadPage(Intent intent) {

    String page = intent.getStringExtra(EXTRA_PAGE_ID);
    EmptyHooks.onTrace("onStartCommand page = " + page);
    if (page == null || TextUtils.isEmpty(page)) {
      return;
    }
    new WeatherJob(repository, this, page);

  }

  //Updating widget 4x1_1
  private void updateWidget4x1_1(){
    try {
      // Sends an explicit Intent to the provider with the standard update action and the ids of
      // every placed instance, which is an empty array when none are placed. Any exception is
      // printed and ignored, so the remaining widgets and the notification still update.
      Intent intent = new Intent(this, WidgetProvider4x1_1.class);
      intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
      AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
      int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(getApplication(), WidgetProvider4x1_1.class));
      intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
      sendBroadcast(intent);
    }catch (Exception e){
      e.printStackTrace();
    }
  }
  //Updating widget 1x1
  private void updateWidget1x1(){
    try {
      // Same pattern as updateWidget4x1_1, for the 1x1 provider.
      Intent intent = new Intent(this, WidgetProvider1x1.class);
      intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
      AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
      int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(getApplication(), WidgetProvider1x1.class));
      intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
      sendBroadcast(intent);
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  //Updating widget 4x1_2
  private void updateWidget4x1_2(){
    try {
      // Same pattern as updateWidget4x1_1, for the 4x1_2 provider.
      Intent intent = new Intent(this, WidgetProvider4x1_2.class);
      intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
      AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
      int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(getApplication(), WidgetProvider4x1_2.class));
      intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
      sendBroadcast(intent);
    }catch (Exception e){
      e.printStackTrace();
    }
  }
  //Updating widget 4x1_3
  private void updateWidget4x1_3(){
    try {
      // Same pattern as updateWidget4x1_1, for the 4x1_3 provider.
      Intent intent = new Intent(this, WidgetProvider4x1_3.class);
      intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
      AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
      int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(getApplication(), WidgetProvider4x1_3.class));
      intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
      sendBroadcast(intent);
    }catch (Exception e){
      e.printStackTrace();
    }
  }
}
