/*
 * Shows a six-slot hourly forecast for the first stored location in a home-screen widget, and
 * keeps it current by listening to the Realm database. onUpdate injects the AppDataManager, builds
 * the RemoteViews layout with a tap target, registers this instance as a Realm change listener and
 * draws once. Each later database change calls onChange, which redraws through updateViews.
 * updateViews reads the first location and the unit settings, fills temperature, time and icon for
 * hours 0 to 5 plus a background, then pushes the views to every widget of this provider class.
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
import com.weather.weather.ui.splash.SplashActivity;
import com.weather.weather365.R;

import app.weather.util.PrefsStore;
import app.weather.util.TimeFormatter;
import app.weather.util.WeatherResources;

import io.realm.RealmChangeListener;

import javax.inject.Inject;

import data.AppDataManager;

public class WidgetProvider4x1_2 extends AppWidgetProvider implements RealmChangeListener {
    /**
     * Shared by all instances: the one instance now registered with Realm, so the next onUpdate
     * can unregister it before it registers itself.
     */
    private static WidgetProvider4x1_2 listening;
    /**
     * Set in onUpdate. It addresses every placed widget of this provider class, so each push
     * replaces all of them with the same views.
     */
    private ComponentName componentName;
    /**
     * Built in onUpdate and filled in place by updateViews. onChange redraws into this same
     * object, so it must exist before the listener is added.
     */
    private RemoteViews views;
    /**
     * Stored by onUpdate so that later onChange calls, which receive no Context, can still resolve
     * resources and reach AppWidgetManager.
     */
    private Context context;
    /**
     * Injected by the app component in onUpdate; it stays null on an instance that has not been
     * through onUpdate.
     */
    @Inject
    AppDataManager repository;
    /**
     * Redraws from the current database state. Any failure before the push is logged by the outer
     * catch, and the widget keeps its previous contents.
     */
    private void updateViews() {

        try {

            new PrefsStore(context).getInt("city");
            // Only the first stored location is shown. An empty list makes get(0) throw, which the
            // outer catch logs, so nothing is pushed.
            LocationWeatherMapping locationWeatherMapping =
                    repository.getLocationWeatherList().get(0);
            SettingMapping dbSettings = repository.getSettings();
            if (locationWeatherMapping != null) {

                // At least six hours are needed because slots 0 to 5 are read by index. With
                // exactly five entries the method ends without pushing, and the widget keeps its
                // last state.
                if (locationWeatherMapping.getHours().size() > 5) {
                    // The unit flag picks which stored value gets rounded; the 12-hour flag
                    // changes how each slot's time text is formatted.
                    boolean useCelsius = dbSettings.getUnitsSetting().isCDegreeUnit();
                    boolean is12h = dbSettings.getUnitsSetting().is12HFormat();
                    views.setTextViewText(R.id.location, locationWeatherMapping.getPlace());

                    try {
                        // A slot is filled only when that hour has a temperature. Otherwise the
                        // slot is left unset in this draw and keeps whatever the views object
                        // already holds for it.
                        if (locationWeatherMapping.getHours().get(0).getTemperature() != null) {
                            // Math.round gives the nearest whole degree, with halves rounded up:
                            // 21.5 becomes "22°" and -3.5 becomes "-3°".
                            String hourTemp = useCelsius ? Math.round(locationWeatherMapping.getHours().get(0).getTemperature().getValueUnitC()) + "°"
                                    : Math.round(locationWeatherMapping.getHours().get(0).getTemperature().getValueUnitF()) + "°";
                            String hour = TimeFormatter.formatLocalTimeAmPm( locationWeatherMapping.getHours().get(0).getDateTime(),is12h);
                            views.setTextViewText(R.id.temp_value_1, hourTemp);
                            views.setTextViewText(R.id.hour_value_1, hour);
                            if (context != null)
                                views.setImageViewResource(R.id.weather_icon_1, WeatherResources.weatherIconResId(context, locationWeatherMapping.getHours().get(0).getWeatherIcon(), false));
                        }
                        // Slots 2 to 6 repeat the same steps for hours 1 to 5, each into its own
                        // numbered view ids.
                        if (locationWeatherMapping.getHours().get(1).getTemperature() != null) {
                            String hourTemp = useCelsius ? Math.round(locationWeatherMapping.getHours().get(1).getTemperature().getValueUnitC()) + "°"
                                    : Math.round(locationWeatherMapping.getHours().get(1).getTemperature().getValueUnitF()) + "°";
                            String hour = TimeFormatter.formatLocalTimeAmPm( locationWeatherMapping.getHours().get(1).getDateTime(),is12h);
                            views.setTextViewText(R.id.temp_value_2, hourTemp);
                            views.setTextViewText(R.id.hour_value_2, hour);
                            if (context != null)
                                views.setImageViewResource(R.id.weather_icon_2, WeatherResources.weatherIconResId(context, locationWeatherMapping.getHours().get(1).getWeatherIcon(), false));
                        }
                        if (locationWeatherMapping.getHours().get(2).getTemperature() != null) {
                            String hourTemp = useCelsius ? Math.round(locationWeatherMapping.getHours().get(2).getTemperature().getValueUnitC()) + "°"
                                    : Math.round(locationWeatherMapping.getHours().get(2).getTemperature().getValueUnitF()) + "°";
                            String hour = TimeFormatter.formatLocalTimeAmPm( locationWeatherMapping.getHours().get(2).getDateTime(),is12h);
                            views.setTextViewText(R.id.temp_value_3, hourTemp);
                            views.setTextViewText(R.id.hour_value_3, hour);
                            if (context != null)
                                views.setImageViewResource(R.id.weather_icon_3, WeatherResources.weatherIconResId(context, locationWeatherMapping.getHours().get(2).getWeatherIcon(), false));
                        }

                        if (locationWeatherMapping.getHours().get(3).getTemperature() != null) {
                            String hourTemp = useCelsius ? Math.round(locationWeatherMapping.getHours().get(3).getTemperature().getValueUnitC()) + "°"
                                    : Math.round(locationWeatherMapping.getHours().get(3).getTemperature().getValueUnitF()) + "°";
                            String hour = TimeFormatter.formatLocalTimeAmPm( locationWeatherMapping.getHours().get(3).getDateTime(),is12h);
                            views.setTextViewText(R.id.temp_value_4, hourTemp);
                            views.setTextViewText(R.id.hour_value_4, hour);
                            if (context != null)
                                views.setImageViewResource(R.id.weather_icon_4, WeatherResources.weatherIconResId(context, locationWeatherMapping.getHours().get(3).getWeatherIcon(), false));
                        }

                        if (locationWeatherMapping.getHours().get(4).getTemperature() != null) {
                            String hourTemp = useCelsius ? Math.round(locationWeatherMapping.getHours().get(4).getTemperature().getValueUnitC()) + "°"
                                    : Math.round(locationWeatherMapping.getHours().get(4).getTemperature().getValueUnitF()) + "°";
                            String hour = TimeFormatter.formatLocalTimeAmPm( locationWeatherMapping.getHours().get(4).getDateTime(),is12h);
                            views.setTextViewText(R.id.temp_value_5, hourTemp);
                            views.setTextViewText(R.id.hour_value_5, hour);
                            if (context != null)
                                views.setImageViewResource(R.id.weather_icon_5, WeatherResources.weatherIconResId(context, locationWeatherMapping.getHours().get(4).getWeatherIcon(), false));
                        }

                        if (locationWeatherMapping.getHours().get(5).getTemperature() != null) {
                            String hourTemp = useCelsius ? Math.round(locationWeatherMapping.getHours().get(5).getTemperature().getValueUnitC()) + "°"
                                    : Math.round(locationWeatherMapping.getHours().get(5).getTemperature().getValueUnitF()) + "°";
                            String hour = TimeFormatter.formatLocalTimeAmPm( locationWeatherMapping.getHours().get(5).getDateTime(),is12h);
                            views.setTextViewText(R.id.temp_value_6, hourTemp);
                            views.setTextViewText(R.id.hour_value_6, hour);
                            if (context != null)
                                views.setImageViewResource(R.id.weather_icon_6, WeatherResources.weatherIconResId(context, locationWeatherMapping.getHours().get(5).getWeatherIcon(), false));
                        }
                        // The background follows the location's current-weather icon, not any of
                        // the six hourly icons.
                        views.setImageViewResource(R.id.bg_image, WeatherResources.weatherBgResId(context, locationWeatherMapping.getCurrentWeatherIcon()));
                    } catch (Exception updateWidgetsError) {
                        // whatever was filled in so far is still pushed to the widget below
                    }

                    try {
                        // Pushes by component name rather than by the ids passed to onUpdate, so
                        // every placed widget of this class gets the same views.
                        AppWidgetManager.getInstance(context).updateAppWidget(componentName, views);
                    } catch (Exception err) {
                        err.printStackTrace();
                    }


                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    @Override
    public void onDeleted(final Context context, final int[] appWidgetIds) {
        // The null checks skip the removal on an instance that onUpdate never injected.
        super.onDeleted(context, appWidgetIds);
        if (repository != null && repository.getRealm() != null)
            repository.getRealm().removeChangeListener(this);

    }

    @Override
    public void onDisabled(Context context) {
        // No work beyond the platform default. The Realm listener is removed in onDeleted, or by
        // the next onUpdate through the static field.
        super.onDisabled(context);

    }

    @Override
    public void onEnabled(Context context) {
        // No setup here; the listener and the first draw both happen in onUpdate.
        super.onEnabled(context);


    }

    /**
     * Runs on each update broadcast. It injects dependencies, rebuilds the views and click target,
     * moves the shared Realm listener to this instance and draws once.
     */
    @SuppressLint("RemoteViewLayout")
    @Override
    public void onUpdate(final Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Casting to ApplicationImpl gives access to the app component that fills repository.
        // Every later repository use in this method depends on this injection running first.
        final ApplicationImpl app = (ApplicationImpl) (context.getApplicationContext());
        app.getAppComponent().injectWidget4x1_2(this);
        // A fresh RemoteViews object, so actions recorded by earlier draws into the old object are
        // not carried into this one.
        views = new RemoteViews(context.getPackageName(), R.layout.widget_4x1_2_copy);


        Intent intent = new Intent(context, SplashActivity.class);
        // With request code 0 and an identical Intent, the system returns a matching PendingIntent
        // on every update. FLAG_IMMUTABLE stops the receiver from altering it.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.mainRl, pendingIntent);

        componentName = new ComponentName(context, WidgetProvider4x1_2.class);

        // The platform makes a new instance for each broadcast; only the latest one listens.
        if (listening != null)
            repository.getRealm().removeChangeListener(listening);
        // Recorded before adding the listener, so the next onUpdate can find this instance and
        // remove its listener.
        listening = this;
        repository.getRealm().addChangeListener(this);
        // Must be set before updateViews, which uses it for preferences, icon lookup and
        // AppWidgetManager.
        this.context = context;
        updateViews();
    }

    @Override
    public void onChange(@NonNull Object realm) {
        // Any change in the Realm, not only to the shown location, triggers a full redraw into the
        // stored views.
        updateViews();
    }
}
