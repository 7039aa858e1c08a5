/*
 * Drives the 1x1 home-screen widget, which shows the place, current temperature, weather icon and
 * background of the first stored location. onUpdate injects the data manager, builds the
 * RemoteViews with a tap that opens the splash screen, registers this instance as the Realm change
 * listener and renders once. Later database changes reach onChange, which renders again through
 * updateWidget. updateWidget reads the context, remoteViews and componentName set in onUpdate, so
 * it only works on an instance that has run onUpdate.
 */
package com.weather.weather.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.weather.weather.ApplicationImpl;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.ui.splash.SplashActivity;
import com.weather.weather365.R;

import data.AppDataManager;

import io.realm.BaseRealm;
import io.realm.RealmChangeListener;

import javax.inject.Inject;

import app.weather.util.PrefsStore;
import app.weather.util.WeatherResources;

public class WidgetProvider1x1 extends AppWidgetProvider implements RealmChangeListener<BaseRealm> {
    /**
     * Shared by all instances, it holds the one instance registered on the Realm so that the next
     * onUpdate can remove it before adding itself.
     */
    private static WidgetProvider1x1 listening;
    @Inject
    AppDataManager dataManager;
    /**
     * Set in onUpdate and read later by updateWidget when Realm changes arrive.
     */
    private Context context;
    private RemoteViews remoteViews;
    private ComponentName componentName;

    private void updateWidget() {
        try {
            // cityId only feeds the log line below; the data shown always comes from the first
            // stored location.
            PrefsStore prefs = new PrefsStore(context);
            int cityId = prefs.getInt("city");
            // Any exception here, such as from an empty location list, falls to the catch below
            // and leaves the widget as last drawn.
            LocationWeatherMapping cityLocationMapping = (LocationWeatherMapping) dataManager.getLocationWeathers().get(0);
            SettingMapping settingMapping = dataManager.getSettings();
            if (cityLocationMapping != null) {
                Log.e("get " + cityId, "place name" + cityLocationMapping.getPlace());
                remoteViews.setTextViewText(R.id.location, cityLocationMapping.getPlace());
                // isCDegreeUnit picks Celsius, otherwise Fahrenheit; Math.round rounds halves up,
                // so 21.5 shows as 22° and -0.5 as 0°.
                boolean useCelsius = settingMapping.getUnitsSetting().isCDegreeUnit();
                if (cityLocationMapping.getCurrentTemp() != null) {
                    String temperature = useCelsius ?
                            Math.round(cityLocationMapping.getCurrentTemp().getValueUnitC()) + "°"
                            : Math.round(cityLocationMapping.getCurrentTemp().getValueUnitF()) + "°";
                    remoteViews.setTextViewText(R.id.current_temp, temperature);
                    if (context != null) {
                        remoteViews.setImageViewResource(R.id.icon_weather, WeatherResources.weatherIconResId(context, cityLocationMapping.getCurrentWeatherIcon(), false));
                    }
                }
                // Set even when there is no current temperature, using the same weather icon code
                // as the foreground icon.
                remoteViews.setImageViewResource(R.id.bg_image, WeatherResources.weatherBgResId(context, cityLocationMapping.getCurrentWeatherIcon()));
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                // Updating by component name applies these views to every placed 1x1 widget,
                // whatever appWidgetIds the broadcast carried.
                appWidgetManager.updateAppWidget(componentName, remoteViews);

            }
        } catch (Exception e) {
            // Failures, including a null settings mapping, are only printed and never reach the
            // platform.
            e.printStackTrace();
        }

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        ((ApplicationImpl) context.getApplicationContext()).getAppComponent().injectWidget1x1(this);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_1x1_copy);
        Intent intent = new Intent(context, SplashActivity.class);
        // Request code 0 with FLAG_IMMUTABLE gives the same tap target on every update: it opens
        // SplashActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.mainRl, pendingIntent);
        componentName = new ComponentName(context, WidgetProvider1x1.class);
        // The platform makes a new instance for each broadcast; only the latest one listens.
        if (listening != null)
            dataManager.getRealm().removeChangeListener(listening);
        listening = this;
        dataManager.getRealm().addChangeListener(this);
        // Must be stored before updateWidget, which uses it for prefs, resources and the widget
        // manager.
        this.context = context;
        updateWidget();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void onChange(@NonNull BaseRealm realm) {
        // Each Realm change notification triggers a full render of the first location.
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
