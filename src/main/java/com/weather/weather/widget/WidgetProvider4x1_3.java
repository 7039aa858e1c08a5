/*
 * Shows a six-day forecast for the first stored location in a home-screen widget, and keeps it
 * current through a Realm change listener. onUpdate injects the AppDataManager, builds the
 * RemoteViews with a tap target, moves the shared listener registration to this instance and draws
 * once. onChange then redraws on every database change. updateViews reads the first location and
 * the unit setting, writes a weekday label, a max/min pair and an icon for days 0 to 5 plus a
 * background, then pushes the result to every widget of this provider class. Errors inside the day
 * slots are logged, and whatever was filled is still pushed.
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
import com.weather.weather.ui.splash.SplashActivity;
import com.weather.weather365.R;

import app.weather.util.EmptyHooks;
import app.weather.util.PrefsStore;
import app.weather.util.TimeFormatter;
import app.weather.util.WeatherResources;

import io.realm.RealmChangeListener;

import javax.inject.Inject;

import data.AppDataManager;

public class WidgetProvider4x1_3 extends AppWidgetProvider implements RealmChangeListener {
    /**
     * Shared by all instances: the one instance now registered with Realm, so the next onUpdate
     * can unregister it first.
     */
    private static WidgetProvider4x1_3 listening;
    /**
     * Set in onUpdate. It targets all placed widgets of this class, so one push updates them all
     * alike.
     */
    private ComponentName componentName;
    /**
     * Created in onUpdate and reused by each onChange redraw, so it must be built before the
     * listener is registered.
     */
    private RemoteViews views;
    /**
     * Kept from onUpdate because onChange receives no Context but updateViews needs one for
     * resources and AppWidgetManager.
     */
    private Context context;
 /**
  * Filled by the app component in onUpdate; null on an instance that never went through onUpdate.
  */
 @Inject   AppDataManager repository;
    /**
     * Redraws from the current database state. A failure before the push is logged by the outer
     * catch, leaving the widget on its previous contents.
     */
    private void updateViews() {

        try {
            new PrefsStore(context).getInt("city");
            // Only the first stored location is used. An empty list makes get(0) throw into the
            // outer catch, so nothing is pushed.
            LocationWeatherMapping  locationWeatherMapping = repository.getLocationWeatherList().get(0);

            // Read before the location null check, so a missing settings or units object throws
            // into the outer catch and skips the push.
            boolean useCelsius = repository.getSettings().getUnitsSetting().isCDegreeUnit();
            if (locationWeatherMapping != null) {
                // At least six days are needed because indexes 0 to 5 are read directly. With five
                // or fewer, the method ends without pushing anything.
                if (locationWeatherMapping.getDays().size() > 5) {
                    views.setTextViewText(R.id.location, locationWeatherMapping.getPlace());

                    try {


                        // Defaults to "--" so a missing bound still shows a placeholder. With a
                        // max of 25.4 and no min, the slot reads "25°/--"; a max of 25.5 would
                        // read "26°".
                        String maxTemp1 = "--";

                        // Math.round picks the nearest whole degree in the unit chosen by the
                        // setting, with halves rounded up.
                        if (locationWeatherMapping.getDays().get(0).getMaxTemp() != null)
                            maxTemp1 = useCelsius ? Math.round(locationWeatherMapping.getDays().get(0).getMaxTemp().getValueUnitC()) + "°"
                                    : Math.round(locationWeatherMapping.getDays().get(0).getMaxTemp().getValueUnitF()) + "°";
                        String minTemp1 = "--";
                        if (locationWeatherMapping.getDays().get(0).getMinTemp() != null)
                            minTemp1 = useCelsius ? Math.round(locationWeatherMapping.getDays().get(0).getMinTemp().getValueUnitC()) + "°"
                                    : Math.round(locationWeatherMapping.getDays().get(0).getMinTemp().getValueUnitF()) + "°";

                        // The label is the weekday abbreviation of the day's epoch date; the
                        // second text view gets max and min joined by a slash.
                        views.setTextViewText(R.id.dOfw_value_1, TimeFormatter.weekdayAbbrev(locationWeatherMapping.getDays().get(0).getEpochDate()));
                        views.setTextViewText(R.id.dOfm_value_1, maxTemp1 + "/" + minTemp1);

                        // The icon comes from the day-part icon of the forecast day. If that part
                        // is missing, the call throws into the inner catch, which skips the later
                        // days and the background, but the push still runs.
                        views.setImageViewResource(R.id.weather_icon_1, WeatherResources.weatherIconResId(context, locationWeatherMapping.getDays().get(0).getDay().getIcon(), false));
                        // Days 1 to 5 repeat the same steps into the view ids numbered 2 to 6.
                        String maxTemp2 = "--";
                        if (locationWeatherMapping.getDays().get(1).getMaxTemp() != null)
                            maxTemp2 = useCelsius ? Math.round(locationWeatherMapping.getDays().get(1).getMaxTemp().getValueUnitC()) + "°"
                                    : Math.round(locationWeatherMapping.getDays().get(1).getMaxTemp().getValueUnitF()) + "°";
                        String minTemp2 = "--";
                        if (locationWeatherMapping.getDays().get(1).getMinTemp() != null)
                            minTemp2 = useCelsius ? Math.round(locationWeatherMapping.getDays().get(1).getMinTemp().getValueUnitC()) + "°"
                                    : Math.round(locationWeatherMapping.getDays().get(1).getMinTemp().getValueUnitF()) + "°";
                        views.setTextViewText(R.id.dOfw_value_2, TimeFormatter.weekdayAbbrev(locationWeatherMapping.getDays().get(1).getEpochDate()));
                        views.setTextViewText(R.id.dOfm_value_2, maxTemp2 + "/" + minTemp2);
                        views.setImageViewResource(R.id.weather_icon_2, WeatherResources.weatherIconResId(context, locationWeatherMapping.getDays().get(1).getDay().getIcon(), false));
                        String maxTemp3 = "--";
                        if (locationWeatherMapping.getDays().get(2).getMaxTemp() != null)
                            maxTemp3 = useCelsius ? Math.round(locationWeatherMapping.getDays().get(2).getMaxTemp().getValueUnitC()) + "°"
                                    : Math.round(locationWeatherMapping.getDays().get(2).getMaxTemp().getValueUnitF()) + "°";
                        String minTemp3 = "--";
                        if (locationWeatherMapping.getDays().get(2).getMinTemp() != null)
                            minTemp3 = useCelsius ? Math.round(locationWeatherMapping.getDays().get(2).getMinTemp().getValueUnitC()) + "°"
                                    : Math.round(locationWeatherMapping.getDays().get(2).getMinTemp().getValueUnitF()) + "°";
                        views.setTextViewText(R.id.dOfw_value_3, TimeFormatter.weekdayAbbrev(locationWeatherMapping.getDays().get(2).getEpochDate()));
                        views.setTextViewText(R.id.dOfm_value_3, maxTemp3 + "/" + minTemp3);
                        views.setImageViewResource(R.id.weather_icon_3, WeatherResources.weatherIconResId(context, locationWeatherMapping.getDays().get(2).getDay().getIcon(), false));
                        String maxTemp4 = "--";
                        if (locationWeatherMapping.getDays().get(3).getMaxTemp() != null)
                            maxTemp4 = useCelsius ? Math.round(locationWeatherMapping.getDays().get(3).getMaxTemp().getValueUnitC()) + "°"
                                    : Math.round(locationWeatherMapping.getDays().get(3).getMaxTemp().getValueUnitF()) + "°";
                        String minTemp4 = "--";
                        if (locationWeatherMapping.getDays().get(3).getMinTemp() != null)
                            minTemp4 = useCelsius ? Math.round(locationWeatherMapping.getDays().get(3).getMinTemp().getValueUnitC()) + "°"
                                    : Math.round(locationWeatherMapping.getDays().get(3).getMinTemp().getValueUnitF()) + "°";
                        views.setTextViewText(R.id.dOfw_value_4, TimeFormatter.weekdayAbbrev(locationWeatherMapping.getDays().get(3).getEpochDate()));
                        views.setTextViewText(R.id.dOfm_value_4, maxTemp4 + "/" + minTemp4);
                        views.setImageViewResource(R.id.weather_icon_4, WeatherResources.weatherIconResId(context, locationWeatherMapping.getDays().get(3).getDay().getIcon(), false));
                        String maxTemp5 = "--";
                        if (locationWeatherMapping.getDays().get(4).getMaxTemp() != null)
                            maxTemp5 = useCelsius ? Math.round(locationWeatherMapping.getDays().get(4).getMaxTemp().getValueUnitC()) + "°"
                                    : Math.round(locationWeatherMapping.getDays().get(4).getMaxTemp().getValueUnitF()) + "°";
                        String minTemp5 = "--";
                        if (locationWeatherMapping.getDays().get(4).getMinTemp() != null)
                            minTemp5 = useCelsius ? Math.round(locationWeatherMapping.getDays().get(4).getMinTemp().getValueUnitC()) + "°"
                                    : Math.round(locationWeatherMapping.getDays().get(4).getMinTemp().getValueUnitF()) + "°";
                        views.setTextViewText(R.id.dOfw_value_5, TimeFormatter.weekdayAbbrev(locationWeatherMapping.getDays().get(4).getEpochDate()));
                        views.setTextViewText(R.id.dOfm_value_5, maxTemp5 + "/" + minTemp5);
                        views.setImageViewResource(R.id.weather_icon_5, WeatherResources.weatherIconResId(context, locationWeatherMapping.getDays().get(4).getDay().getIcon(), false));
                        String maxTemp6 = "--";
                        if (locationWeatherMapping.getDays().get(5).getMaxTemp() != null)
                            maxTemp6 = useCelsius ? Math.round(locationWeatherMapping.getDays().get(5).getMaxTemp().getValueUnitC()) + "°"
                                    : Math.round(locationWeatherMapping.getDays().get(5).getMaxTemp().getValueUnitF()) + "°";
                        String minTemp6 = "--";
                        if (locationWeatherMapping.getDays().get(5).getMinTemp() != null)
                            minTemp6 = useCelsius ? Math.round(locationWeatherMapping.getDays().get(5).getMinTemp().getValueUnitC()) + "°"
                                    : Math.round(locationWeatherMapping.getDays().get(5).getMinTemp().getValueUnitF()) + "°";
                        views.setTextViewText(R.id.dOfw_value_6, TimeFormatter.weekdayAbbrev(locationWeatherMapping.getDays().get(5).getEpochDate()));
                        views.setTextViewText(R.id.dOfm_value_6, maxTemp6 + "/" + minTemp6);
                        views.setImageViewResource(R.id.weather_icon_6, WeatherResources.weatherIconResId(context, locationWeatherMapping.getDays().get(5).getDay().getIcon(), false));
                        // The background follows the location's current-weather icon, not any
                        // single day's icon.
                        views.setImageViewResource(R.id.bg_image, WeatherResources.weatherBgResId(context, locationWeatherMapping.getCurrentWeatherIcon()));
                    } catch (Exception dayError) {
                        // Errors from the day slots are only logged with their message, so the
                        // partly filled views still reach the widget below.
                        EmptyHooks.onDebugMessage("Widggetr "+dayError.getMessage());
                    }
                    try {
                        // Pushes by component name, so every placed widget of this class shows the
                        // same views, whatever ids came with the broadcast.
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
        // Nothing beyond the platform default. The listener is dropped in onDeleted, or by the
        // next onUpdate through the static field.
        super.onDisabled(context);

    }

    @Override
    public void onEnabled(Context context) {
        // No setup here; registration and the first draw happen in onUpdate.
        super.onEnabled(context);


    }

    /**
     * Runs on each update broadcast. It injects dependencies, rebuilds the views and tap target,
     * moves the shared Realm listener to this instance and draws once.
     */
    @SuppressLint("RemoteViewLayout")
    @Override
    public void onUpdate(final Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // The cast reaches the app component that fills repository. Each later repository use in
        // this method relies on this injection running first.
        final ApplicationImpl app = (ApplicationImpl) (context.getApplicationContext());
        app.getAppComponent().injectWidget4x1_3(this);
        // A new RemoteViews object, so actions recorded into the previous object by earlier
        // redraws are dropped.
        views = new RemoteViews(context.getPackageName(), R.layout.widget_4x1_3_copy);


        Intent intent = new Intent(context, SplashActivity.class);
        // Request code 0 with the same Intent yields a matching PendingIntent on each update.
        // FLAG_IMMUTABLE keeps the receiver from changing it.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.mainRl, pendingIntent);

        componentName = new ComponentName(context, WidgetProvider4x1_3.class);

        // The platform makes a new instance for each broadcast; only the latest one listens.
        if (listening != null)
            repository.getRealm().removeChangeListener(listening);
        // Stored before the listener is added, so the next onUpdate can find this instance and
        // unregister it.
        listening = this;
        repository.getRealm().addChangeListener(this);
        // Must be set before updateViews, which needs it for preferences, resource lookups and
        // AppWidgetManager.
        this.context = context;
        updateViews();
    }



    @Override
    public void onChange(@NonNull Object realm) {
        // Any Realm change, whether or not it touches the shown location, redraws every slot into
        // the stored views.
        updateViews();
    }
}
