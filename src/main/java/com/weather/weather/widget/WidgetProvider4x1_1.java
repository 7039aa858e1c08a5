/*
 * Drives the first 4x1 home-screen widget, showing the first stored location's local time and
 * date, place, condition text, icon, current temperature, today's high and low, and a background.
 * onUpdate injects the data manager, builds the RemoteViews with a tap that opens the splash
 * screen, makes this instance the single Realm listener through the static listening field,
 * renders once and starts an app-wide Timer if none exists. After that, renders come from Realm
 * changes through onChange, from the timer, and from later onUpdate broadcasts. onDeleted removes
 * the listener and cancels and clears the shared timer.
 */
package com.weather.weather.widget;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.weather.weather.ApplicationImpl;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.data.mapping.TempMapping;
import com.weather.weather.ui.splash.SplashActivity;
import com.weather.weather365.R;

import data.AppDataManager;

import io.realm.BaseRealm;
import io.realm.RealmChangeListener;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;

import app.weather.util.EmptyHooks;
import app.weather.util.PrefsStore;
import app.weather.util.TimeFormatter;
import app.weather.util.WeatherResources;

public class WidgetProvider4x1_1 extends AppWidgetProvider implements RealmChangeListener<BaseRealm> {
    /**
     * Shared by all instances, it holds the one instance registered on the Realm so that the next
     * onUpdate can remove it before adding itself.
     */
    private static WidgetProvider4x1_1 listening;
    @Inject
    AppDataManager dataManager;
    /**
     * Set in onUpdate and read by updateWidget from the Realm listener and from the timer thread.
     */
    private Context context;
    private RemoteViews remoteViews;
    private ComponentName componentName;

    /**
     * Writes the current time into the views and returns the offset it used, so the date line
     * matches. When the first day or its epoch date is missing, it returns 0 and passes a null
     * timeZone to formatCurrentTime.
     */
    private int updateTimeText(LocationWeatherMapping cityLocationMapping, SettingMapping settingMapping) {
        // These defaults stay in place when there is no usable first day.
        DateTimeZone timeZone = null;
        int timeOffset = 0;

        if (cityLocationMapping != null && cityLocationMapping.getDays() != null
                && cityLocationMapping.getDays().size() > 0
                && cityLocationMapping.getDays().size() > 0
                && cityLocationMapping.getDays().get(0).getEpochDate() != null) {

            // The value is used as milliseconds: if it yields 19800000, forOffsetMillis builds a
            // fixed zone five and a half hours ahead of UTC. Joda rejects offsets beyond about a
            // day with an exception, which the catch in updateWidget absorbs.
            timeOffset = TimeFormatter.parseOffsetMillis(cityLocationMapping.getDays().get(0).getEpochDate());

            timeZone = DateTimeZone.forOffsetMillis(timeOffset);
        }

        // A null settingMapping throws here, and the caller's catch handles it.
        boolean is12Hour = settingMapping.getUnitsSetting().is12HFormat();

        String time = TimeFormatter.formatCurrentTime(context, is12Hour, timeZone);
        remoteViews.setTextViewText(R.id.current_time, time);

        return timeOffset;
    }

    private void updateWidget() {
        try {
            // The stored city value is read and discarded; the widget always shows the first
            // location from the data manager.
            new PrefsStore(context).getInt("city");

            LocationWeatherMapping cityLocationMapping = (LocationWeatherMapping) dataManager.getLocationWeathers().get(0);
            SettingMapping settingMapping = dataManager.getSettings();

            if (cityLocationMapping != null) {
                // The time is written first so that its offset can be reused for the date, which
                // keeps both on the same local day.
                int timeOffset = updateTimeText(cityLocationMapping, settingMapping);

                // With no usable first day the offset is 0, so the date is formatted for UTC.
                String date = TimeFormatter.formatTimeAtOffset(context, timeOffset);
                remoteViews.setTextViewText(R.id.current_date, date);

                boolean useCelsius = settingMapping.getUnitsSetting().isCDegreeUnit();
                // When this is null the temperature text is left unchanged, keeping whatever the
                // layout or the last render showed.
                TempMapping currentTemp = cityLocationMapping.getCurrentTemp();

                remoteViews.setTextViewText(R.id.location, cityLocationMapping.getPlace());

                remoteViews.setTextViewText(R.id.current_condition, cityLocationMapping.getWeatherCurrentText());
                // Set here and again below; the second call only runs when context is non-null.
                remoteViews.setImageViewResource(
                        R.id.current_weather_icon,
                        WeatherResources.weatherIconResId(context, cityLocationMapping.getCurrentWeatherIcon(), false)
                );

                if (currentTemp != null) {
                    String tempStr = useCelsius
                            ? Math.round(cityLocationMapping.getCurrentTemp().getValueUnitC()) + "°"
                            : Math.round(cityLocationMapping.getCurrentTemp().getValueUnitF()) + "°";

                    remoteViews.setTextViewText(R.id.current_temp, tempStr);
                }

                if (cityLocationMapping.getDays() != null && cityLocationMapping.getDays().size() > 0) {
                    // Each bound falls back to "--" when missing, so a Celsius day with a max of
                    // 30.4 and no min shows "30°/--".
                    String todayMax = (cityLocationMapping.getDays().get(0).getMaxTemp() != null)
                            ? (useCelsius
                            ? Math.round(cityLocationMapping.getDays().get(0).getMaxTemp().getValueUnitC()) + "°"
                            : Math.round(cityLocationMapping.getDays().get(0).getMaxTemp().getValueUnitF()) + "°")
                            : "--";

                    String todayMin = (cityLocationMapping.getDays().get(0).getMinTemp() != null)
                            ? (useCelsius
                            ? Math.round(cityLocationMapping.getDays().get(0).getMinTemp().getValueUnitC()) + "°"
                            : Math.round(cityLocationMapping.getDays().get(0).getMinTemp().getValueUnitF()) + "°")
                            : "--";

                    remoteViews.setTextViewText(R.id.max_min_temp_day, todayMax + "/" + todayMin);
                }

                if (context != null) {
                    remoteViews.setImageViewResource(
                            R.id.current_weather_icon,
                            WeatherResources.weatherIconResId(context, cityLocationMapping.getCurrentWeatherIcon(), false)
                    );
                }

                // The background follows the current weather icon code, like the foreground icon.
                remoteViews.setImageViewResource(
                        R.id.bg_image,
                        WeatherResources.weatherBgResId(context, cityLocationMapping.getCurrentWeatherIcon())
                );

                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                // Updating by component name redraws every placed widget of this provider at once.
                appWidgetManager.updateAppWidget(componentName, remoteViews);
            }
        } catch (Exception e) {
            // Any failure is only printed, and the widget keeps its last drawn state.
            e.printStackTrace();
        }
    }

    @SuppressLint("RemoteViewLayout")
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        ((ApplicationImpl) context.getApplicationContext()).getAppComponent().injectWidget4x1_1(this);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_4x1_1_copy);

        Intent intent = new Intent(context, SplashActivity.class);
        // Request code 0 with FLAG_IMMUTABLE gives a fixed tap target that opens SplashActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.mainRl, pendingIntent);

        componentName = new ComponentName(context, WidgetProvider4x1_1.class);
        // The platform makes a new instance for each broadcast; only the latest one listens.
        if (listening != null)
            dataManager.getRealm().removeChangeListener(listening);
        listening = this;
        dataManager.getRealm().addChangeListener(this);
        // Must be stored before updateWidget and before the timer first fires, since both read it.
        this.context = context;

        updateWidget();

        // Refresh the widget periodically with one shared timer
        if (ApplicationImpl.timer == null) {
            // ApplicationImpl.timer is app-wide, so only an onUpdate that finds no timer starts
            // one. Its task renders through this instance's fields on the Timer's own thread,
            // first after 5 seconds and then every 10 seconds.
            ApplicationImpl.timer = new Timer();
            ApplicationImpl.timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    updateWidget();
                }
            }, 5000, 10000);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Runs after super.onReceive has dispatched the broadcast to onUpdate, onDeleted or the
        // others, so every action is traced, including updates and deletions.
        EmptyHooks.onTrace("intent" + intent.getAction());
    }

    @Override
    public void onChange(@NonNull BaseRealm realm) {
        // Each Realm change notification triggers a full render, on top of the timer's periodic
        // renders.
        updateWidget();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // dataManager is only injected in onUpdate, so it is null on an instance that has not run
        // it.
        if (dataManager != null && dataManager.getRealm() != null) {
            dataManager.getRealm().removeChangeListener(this);
        }
        if (ApplicationImpl.timer != null) {
            // A cancelled Timer cannot take new tasks, so the field is also cleared, which lets
            // the next onUpdate create and schedule a fresh timer.
            ApplicationImpl.timer.cancel();
            ApplicationImpl.timer = null;
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }
}
