/*
 * Checks the home-screen widget providers under Robolectric, with AppWidgetManager replaced by
 * ShadowWidgetManager. The shadow binds widget ids to providers, hands back the view drawn for
 * each id and counts pushes per provider class. Each test loads Hanoi's weather through a
 * WeatherJob, waits for that load, and compares widget texts and drawable resources with values
 * computed from the stored LocationWeatherMapping. setUp starts StandInServer and initialises the
 * settings, and the @After method cancels the clock timer ApplicationImpl keeps in a static field
 * so it does not outlive the test.
 */
package com.weather.weather.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.weather.weather.ApplicationImpl;
import com.weather.weather.data.mapping.FullDayMapping;
import com.weather.weather.data.mapping.HourMapping;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.TempMapping;
import com.weather.weather.service.WeatherService;
import com.weather.weather.ui.splash.SplashActivity;
import com.weather.weather365.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import app.weather.WeatherJob;
import data.DataManager;
import net.danlew.android.joda.DateUtils;
import testsupport.ShadowWidgetManager;
import testsupport.StandInServer;
import testsupport.WeatherLoads;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWidgetManager.class)
public class WidgetsTest {

    /**
     * The first test indexes this array by widget id minus one; the third pairs it by position
     * with the list of layouts.
     */
    private static final Class<?>[] PROVIDERS = {WidgetProvider1x1.class, WidgetProvider4x1_1.class, WidgetProvider4x1_2.class, WidgetProvider4x1_3.class};

    private Application app;
    private DataManager dataManager;
    /**
     * The shadow behind this application's AppWidgetManager instance; the tests read drawn views
     * and push counts from it.
     */
    private ShadowWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
        dataManager = ((ApplicationImpl) app).getAppComponent().getSettingsRepository();
        dataManager.initSettings();
        widgets = Shadow.extract(AppWidgetManager.getInstance(app));
    }

    @After
    public void stopClockTimer() {
        // The timer may be null; it is reset to null after cancelling so that a later test sees no
        // timer.
        if (ApplicationImpl.timer != null) {
            ApplicationImpl.timer.cancel();
            ApplicationImpl.timer = null;
        }
    }

    @Test
    public void weatherServiceDrawsEveryPlacedWidgetWithTheDefaultLocation() {
        // Hanoi is stored before Paris, and the widgets are expected to show Hanoi rather than the
        // later place.
        LocationWeatherMapping hanoi = loadHanoi();
        dataManager.addPlace(new Place("Q", "Paris", new LatLng(48.85, 2.35)), false);
        // Widget ids 1 to 4 go to the four providers in array order.
        for (int id = 1; id <= 4; id++) {
            widgets.bindAppWidgetId(id, new ComponentName(app, PROVIDERS[id - 1]));
        }

        // Starting the service with this command is what draws the bound widgets; idle() then runs
        // the work it posted.
        Robolectric.buildService(WeatherService.class, new Intent().putExtra("EXTRA_COMMAND", "EXTRA_CMD_HANDLE_ONGOING")).create().startCommand(0, 1);
        idle();

        View small = widgets.getViewFor(1);
        assertEquals("Hanoi", text(small, R.id.location));
        // degrees() rounds the Celsius value and appends the degree sign, e.g. 30.4 gives "30°".
        assertEquals(degrees(hanoi.getCurrentTemp()), text(small, R.id.current_temp));
        int icon = hanoi.getCurrentWeatherIcon();
        // Drawable resource ids are looked up by a name built from the icon number, then compared
        // with the resource the ImageView's drawable was created from.
        assertEquals(app.getResources().getIdentifier("ic_weather_" + icon, "drawable", app.getPackageName()), image(small, R.id.icon_weather));
        assertEquals(app.getResources().getIdentifier("weather_bg" + icon, "drawable", app.getPackageName()), image(small, R.id.bg_image));

        View today = widgets.getViewFor(2);
        FullDayMapping day0 = hanoi.getDays().get(0);
        assertEquals("Hanoi", text(today, R.id.location));
        assertEquals(hanoi.getWeatherCurrentText(), text(today, R.id.current_condition));
        assertEquals(degrees(day0.getMaxTemp()) + "/" + degrees(day0.getMinTemp()), text(today, R.id.max_min_temp_day));
        // Hanoi is at UTC+7, and the widget's date and time are checked against that clock.
        DateTime atHanoi = DateTime.now(DateTimeZone.forOffsetHours(7));
        assertEquals(DateUtils.formatDateTime(app, atHanoi, android.text.format.DateUtils.FORMAT_SHOW_DATE), text(today, R.id.current_date));
        String shown = text(today, R.id.current_time);
        // The minute can roll over between drawing and checking, so the minute before is also
        // accepted; the shown text doubles as the failure message.
        assertTrue(shown, shown.equals(atHanoi.toString("hh:mm a")) || shown.equals(atHanoi.minusMinutes(1).toString("hh:mm a")));

        View hours = widgets.getViewFor(3);
        // The sixth hour, index 5, fills the slots suffixed _6.
        HourMapping hour6 = hanoi.getHours().get(5);
        assertEquals(degrees(hour6.getTemperature()), text(hours, R.id.temp_value_6));
        // The hour label is parsed from the ISO offset time and formatted as hour and AM/PM in the
        // default locale.
        assertEquals(OffsetDateTime.parse(hour6.getDateTime()).format(DateTimeFormatter.ofPattern("h a", Locale.getDefault())), text(hours, R.id.hour_value_6));

        View days = widgets.getViewFor(4);
        // Likewise, day index 5 fills the day slots suffixed _6.
        FullDayMapping day5 = hanoi.getDays().get(5);
        assertEquals(degrees(day5.getMaxTemp()) + "/" + degrees(day5.getMinTemp()), text(days, R.id.dOfm_value_6));
        assertEquals(app.getResources().getIdentifier("ic_weather_" + day5.getDay().getIcon(), "drawable", app.getPackageName()),
                image(days, R.id.weather_icon_6));
    }

    @Test
    public void placedWidgetRedrawsWhenTheStoreChangesAndOpensSplash() {
        // The widget is placed before any weather exists, so it shows the dash placeholder.
        int id = widgets.createWidget(WidgetProvider1x1.class, R.layout.widget_1x1_copy);
        assertEquals(app.getString(R.string.placeholder_dash), text(widgets.getViewFor(id), R.id.current_temp));

        LocationWeatherMapping hanoi = loadHanoi();
        // Loading Hanoi redraws the placed widget without any further call from the test.
        assertEquals(degrees(hanoi.getCurrentTemp()), text(widgets.getViewFor(id), R.id.current_temp));

        // A change of display options must reach the widget through the store; idle() runs the
        // redraw.
        dataManager.updateDisplayOptions(false, true, true, 0, true, 0);
        idle();
        // The widget now shows the rounded Fahrenheit value with the degree sign.
        assertEquals(Math.round(hanoi.getCurrentTemp().getValueUnitF()) + "°", text(widgets.getViewFor(id), R.id.current_temp));

        // A click on the root layout launches SplashActivity.
        widgets.getViewFor(id).findViewById(R.id.mainRl).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The platform makes a provider instance per update; only the latest one follows the store. */
    @Test
    public void eachProviderRedrawsOnceOnAChangeAfterManyUpdates() {
        // Hanoi's weather is loaded first, so every widget placed below has data to draw.
        loadHanoi();
        int[] layouts = {R.layout.widget_1x1_copy, R.layout.widget_4x1_1_copy, R.layout.widget_4x1_2_copy, R.layout.widget_4x1_3_copy};
        for (int i = 0; i < PROVIDERS.length; i++) {
            // Three createWidget calls per provider give three instances per provider, 12 in all.
            for (int update = 0; update < 3; update++) {
                widgets.createWidget(PROVIDERS[i].asSubclass(AppWidgetProvider.class), layouts[i]);
            }
        }
        // Pushes made while placing the widgets are cleared, so only the redraws caused by the
        // change are counted.
        widgets.pushes.clear();

        dataManager.updateDisplayOptions(false, true, true, 0, true, 0);
        idle();

        for (Class<?> provider : PROVIDERS) {
            // Each provider class must be pushed exactly once, not once per instance.
            assertEquals(provider.getSimpleName(), Integer.valueOf(1), widgets.pushes.get(provider.getName()));
        }
    }

    /**
     * Stores Hanoi under id "P", constructs a WeatherJob for it without calling anything else on
     * it, and waits for one load before returning the stored result.
     */
    private LocationWeatherMapping loadHanoi() {
        dataManager.addPlace(new Place("P", "Hanoi", new LatLng(21.03, 105.85)), false);
        new WeatherJob(dataManager, app, "P");
        WeatherLoads.await(app, "P", 1);
        return dataManager.getLocation("P");
    }

    private static String degrees(TempMapping temp) {
        // Matches the widget format: the Celsius value rounded to a whole number, then the degree
        // sign.
        return Math.round(temp.getValueUnitC()) + "°";
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int image(View root, int id) {
        // Returns the resource id the drawable was created from, which the tests compare with
        // getIdentifier results.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void idle() {
        // Runs only the tasks already due on the main looper; its clock is not advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
