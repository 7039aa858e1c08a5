/*
 * Checks the weather pages of the main screen: which sections show, what values they show after a
 * load, how they redraw when units change, and where their buttons lead. setUp starts
 * StandInServer, resets settings and stores two places, H (Hanoi) and P (Paris), which become
 * pager positions 0 and 1; tearDown settles loads still running. Tests open MainActivity, wait
 * with WeatherLoads.await for a page's load, then idle the main looper so results reach the views.
 * page() reaches a page's root view through the pager adapter, and pause() spaces settings writes
 * so each gets a newer stamp.
 */
package com.weather.weather.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.weather.weather.ApplicationImpl;
import com.weather.weather.activitynature.MainNatureActivity;
import com.weather.weather.data.mapping.FullDayMapping;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.PreesureMapping;
import com.weather.weather.inappactivities.BuyDonateActivity;
import com.weather.weather.ui.custom.LineChartViewDouble;
import com.weather.weather.ui.daily.DailyActivity;
import com.weather.weather.ui.hourly.HourlyActivity;
import com.weather.weather.ui.main.MainActivity;
import com.weather.weather.ui.radarlocal.RadarLocalActivity;
import com.weather.weather365.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import app.weather.util.WeatherResources;
import data.DataManager;
import testsupport.InFlightLoads;
import testsupport.StandInServer;
import testsupport.WeatherLoads;

@RunWith(RobolectricTestRunner.class)
public class DetailPageTest {

    /**
     * Root ids of the eleven sections in page order, the same order the feature settings test
     * uses.
     */
    private static final int[] SECTIONS = {R.id.section_photo, R.id.section_details, R.id.section_hourly,
            R.id.section_7_days, R.id.section_preci, R.id.section_air, R.id.section_sun, R.id.section_moon,
            R.id.section_radar, R.id.section_radarbutton, R.id.section_wind};

    private Application app;
    private DataManager dataManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
        dataManager = ((ApplicationImpl) app).getAppComponent().getSettingsRepository();
        dataManager.initSettings();
        // The ids H and P are the page ids that the loads and intents below refer to.
        dataManager.addPlace(new Place("H", "Hanoi", new LatLng(21.03, 105.85)), false);
        dataManager.addPlace(new Place("P", "Paris", new LatLng(48.85, 2.35)), false);
    }

    @After
    public void tearDown() {
        // Lets weather loads still in flight finish before the next test.
        InFlightLoads.settle(app);
    }

    @Test
    public void sectionsShowAsTheFeatureSettingsSay() {
        // photo, details, hourly, 10 days, precipitation, air, sun, moon, radar (and its buttons), wind
        dataManager.updateFeatures(true, false, true, false, true, false, true, false, true, false);
        // Ten feature flags control eleven sections: the radar flag shows both the radar and its
        // buttons, which is why shown has two trues in a row.
        View page = page(open(), 0);
        boolean[] shown = {true, false, true, false, true, false, true, false, true, true, false};
        for (int i = 0; i < SECTIONS.length; i++) {
            // Hidden sections must be GONE, not INVISIBLE.
            assertEquals(page.getResources().getResourceEntryName(SECTIONS[i]),
                    shown[i] ? View.VISIBLE : View.GONE, page.findViewById(SECTIONS[i]).getVisibility());
        }
    }

    @Test
    public void sectionsShowTheLoadedWeatherAndRedrawInFahrenheit() {
        MainActivity main = open();
        // Waits for one finished load of Hanoi, then idles so the page binds it.
        WeatherLoads.await(app, "H", 1);
        idle();
        LocationWeatherMapping hanoi = dataManager.getLocation("H");
        View page = page(main, 0);
        View photo = page.findViewById(R.id.section_photo);
        assertEquals("Hanoi", text(photo, R.id.place_label));
        // Temperatures are shown rounded to whole degrees, in Celsius after initSettings.
        assertEquals(Math.round(hanoi.getCurrentTemp().getValueUnitC()) + "", text(photo, R.id.today_degree_value));
        assertEquals(Math.round(hanoi.getDays().get(0).getMaxTemp().getValueUnitC()) + "", text(photo, R.id.max_value));
        assertEquals(hanoi.getWeatherCurrentText(), text(photo, R.id.weather_status));
        // The hourly list has one row per stored hour.
        assertEquals(hanoi.getHours().size(), ((RecyclerView) page.findViewById(R.id.section_hourly).findViewById(R.id.recycleview_hourly)).getAdapter().getItemCount());
        assertEquals(hanoi.getHumidity() + "", text(page, R.id.humidity_value));
        assertEquals("Km", text(page, R.id.visibility_unit));
        // The ten-day chart must draw the first six days' rounded maxima, then their minima, each
        // with a degree sign.
        assertEquals(dayLabels(hanoi, true), chartLabels(page));
        List<Entry> rain = ((LineDataSet) ((LineChart) page.findViewById(R.id.preciptation_chart_view)).getData().getDataSetByIndex(0)).getEntries();
        // The precipitation chart plots 20 hours; index 19 is the 20th hour's probability.
        assertEquals(20, rain.size());
        assertEquals(hanoi.getHours().get(19).getPrecipitationProbability(), rain.get(19).getY(), 0);
        assertEquals(hanoi.getWind().getDirection(), text(page, R.id.wind_direction));
        assertEquals(hanoi.getDays().get(0).getMoonRealm().getMoonPharse(), text(page, R.id.moon_today_pharse));
        assertEquals(hanoi.getAqiIndex() + "", text(page, R.id.current_index));

        // Paris, the second page, shows its own weather.
        WeatherLoads.await(app, "P", 1);
        idle();
        assertEquals(Math.round(dataManager.getLocation("P").getCurrentTemp().getValueUnitC()) + "",
                text(page(main, 1).findViewById(R.id.section_photo), R.id.today_degree_value));

        // A units change in the store redraws the page.
        pause();
        // pause gives this write a later millisecond stamp than the last settings change,
        // otherwise the sections skip the redraw; the first argument false switches temperatures
        // to Fahrenheit.
        dataManager.updateDisplayOptions(false, true, true, 1, true, 1);
        idle();
        // The photo view found before the change is still the live one, so the page redraws its
        // existing views.
        assertEquals(Math.round(hanoi.getCurrentTemp().getValueUnitF()) + "", text(photo, R.id.today_degree_value));
        assertEquals("F", text(photo, R.id.unit_real));
        assertEquals(dayLabels(hanoi, false), chartLabels(page));
    }

    @Test
    public void windAndPressureAreShownInEachChosenUnit() {
        MainActivity main = open();
        WeatherLoads.await(app, "H", 1);
        idle();
        View page = page(main, 0);
        LocationWeatherMapping hanoi = dataManager.getLocation("H");
        // Expected speeds come from the km/h value: mph is km/h / 1.609344, m/s is km/h / 3.6 and
        // ft/s is m/s * 3.2808, while Beaufort is read as stored; 36 km/h gives 10 m/s and about
        // 32.8 ft/s.
        float kmh = hanoi.getWind().getSpeedUnit_KMH();
        double[] speeds = {kmh, kmh, kmh / 1.609344, kmh / 3.6, hanoi.getWind().getSpeedUnit_BEA(), kmh / 3.6 * 3.2808};
        String[] speedUnits = {"Kmh", "Kph", "Mph", "Ms", "Beaufort", "Ft/s"};
        PreesureMapping pressure = hanoi.getPreesure();
        double mbar = pressure.getmBar();
        // Pressure from millibar: inHg by 0.02953, psi by 0.0145038, bar by dividing by 1000, mmHg
        // by 0.750062; 1013 mbar gives about 29.9 inHg and 14.7 psi.
        double[] pressures = {mbar, mbar * 0.02953, mbar * 0.0145038, mbar / 1000, mbar * 0.750062};
        String[] pressureUnits = {"mBar", "inHg", "Psi", "Bar", "mmHg"};
        // Speed units are numbered 1 to 6 and pressure units 1 to 5; Math.min keeps the pressure
        // index in range on the sixth pass, whose pressure is not checked.
        for (int unit = 1; unit <= 6; unit++) {
            pause();
            dataManager.updateDisplayOptions(true, true, true, unit, true, Math.min(unit, 5));
            idle();
            assertEquals(speedUnits[unit - 1], text(page, R.id.wind_unit));
            // The shown value is parsed and may differ from the computed one by up to 0.5, to
            // allow for rounding.
            assertEquals(speedUnits[unit - 1], speeds[unit - 1], Double.parseDouble(text(page, R.id.wind_value)), 0.5);
            if (unit <= 5) {
                assertEquals(pressureUnits[unit - 1], text(page, R.id.pressure_unit));
                assertEquals(pressureUnits[unit - 1], pressures[unit - 1], Double.parseDouble(text(page, R.id.pressure_value)), 0.5);
            }
        }
    }

    @Test
    public void reloadButtonLoadsThePageAgainAndPageZeroChecksLocationSettings() {
        // Granting both permissions sends page 0 down the location path, which checks the location
        // settings.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity main = screen.get();
        // GPS is turned off between create and start, so the check when the screen resumes finds
        // it off and asks for the location settings screen.
        shadowOf(main.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        screen.start().resume().visible();
        idle();
        ShadowActivity.IntentForResult check = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, check.intent.getAction());
        // A load of H still finishes while the settings request is outstanding.
        WeatherLoads.await(app, "H", 1);

        // Cleared before each step, so the broadcasts recorded afterwards come from that step
        // alone.
        shadowOf(app).clearBroadcastIntents();
        // Returning from the location settings with RESULT_OK must cause another load of H.
        shadowOf(main).receiveResult(check.intent, Activity.RESULT_OK, null);
        WeatherLoads.await(app, "H", 1);

        shadowOf(app).clearBroadcastIntents();
        // The reload button on page 0 causes a third load.
        page(main, 0).findViewById(R.id.cmd_reload).performClick();
        WeatherLoads.await(app, "H", 1);
    }

    @Test
    public void sectionButtonsOpenTheirScreens() {
        MainActivity main = open();
        WeatherLoads.await(app, "H", 1);
        idle();
        // Empties the started-activity queue so each assertOpens pops the intent of its own click.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Drops what the screen opened on its own (the location permission request).
        }
        View page = page(main, 0);
        // The hourly and daily buttons pass the page id so those screens show the same place.
        assertEquals("H", assertOpens(main, page.findViewById(R.id.section_hourly).findViewById(R.id.cmd_detail), HourlyActivity.class).getStringExtra("EXTRA_PAGE_ID"));
        assertEquals("H", assertOpens(main, page.findViewById(R.id.section_7_days).findViewById(R.id.cmd_detail), DailyActivity.class).getStringExtra("EXTRA_PAGE_ID"));
        // Each page's radar opens its own place.
        LocationWeatherMapping hanoi = dataManager.getLocation("H");
        // The radar link is built from each page's own coordinates, so the same button id gives
        // different links on the Hanoi and Paris pages.
        assertEquals(WeatherResources.windyEmbedHtml(hanoi.getLat(), hanoi.getLng()),
                assertOpens(main, page.findViewById(R.id.cmd_show_full), RadarLocalActivity.class).getStringExtra("EXTRA_RADAR_LINK"));
        LocationWeatherMapping paris = dataManager.getLocation("P");
        assertEquals(WeatherResources.windyEmbedHtml(paris.getLat(), paris.getLng()),
                assertOpens(main, page(main, 1).findViewById(R.id.cmd_show_full), RadarLocalActivity.class).getStringExtra("EXTRA_RADAR_LINK"));
        // Both the radar button and the calm-weather button open MainNatureActivity.
        assertOpens(main, page.findViewById(R.id.open_radar_button), MainNatureActivity.class);
        assertOpens(main, page.findViewById(R.id.go_calmweather), MainNatureActivity.class);
        assertOpens(main, page.findViewById(R.id.open_premuim), BuyDonateActivity.class);
        // The powered-by label opens a view intent on the air quality site rather than a screen of
        // the app.
        page.findViewById(R.id.powerd_by).performClick();
        idle();
        assertEquals("http://aqicn.org", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void aFailedLoadLeavesThePageEmpty() {
        // Hanoi is removed and X, at latitude 95, is added as a place whose load the test expects
        // to fail; await with 0 expects no finished load of X.
        dataManager.deleteCurrent("H");
        dataManager.addPlace(new Place("X", "Nowhere", new LatLng(95, 10)), false);
        MainActivity main = open();
        WeatherLoads.await(app, "X", 0);
        idle();
        // X sits at pager position 1.
        View page = page(main, 1);
        // A page without data shows the placeholder dash instead of a temperature, and its hourly
        // list is empty.
        assertEquals(app.getString(R.string.placeholder_dash), text(page.findViewById(R.id.section_photo), R.id.today_degree_value));
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.section_hourly).findViewById(R.id.recycleview_hourly)).getAdapter().getItemCount());
    }

    /**
     * Builds and resumes the main screen, then lets its posted start-up work run.
     */
    private MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /**
     * Clicks, lets the click's posted work run and checks that the next started intent targets the
     * given screen; if nothing was started it fails with a null pointer.
     */
    private static Intent assertOpens(Activity host, View button, Class<?> screen) {
        button.performClick();
        idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View page(MainActivity main, int position) {
        // The root view of the fragment the pager adapter gives for that position; position 0 is H
        // and 1 is P after setUp.
        return main.getPagerAdapter().getItem(position).getView();
    }

    /** The labels the page's ten-day chart draws: six day maxima, then six night minima. */
    private static List<String> chartLabels(View page) {
        List<String> labels = new ArrayList<>();
        // A canvas whose drawText only records the text, so drawing the chart collects its labels
        // in draw order without rendering them.
        Canvas recorder = new Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                labels.add(text);
            }
        };
        LineChartViewDouble chart = page.findViewById(R.id.doubline_char);
        // The chart gets 600 by 400 bounds before drawing, the same size as the recorder's bitmap.
        chart.layout(0, 0, 600, 400);
        chart.draw(recorder);
        return labels;
    }

    /**
     * Builds the expected chart labels: the first six days' maxima, then their minima, rounded in
     * the chosen scale and followed by a degree sign; a 30.6 °C maximum becomes "31°".
     */
    private static List<String> dayLabels(LocationWeatherMapping location, boolean celsius) {
        List<String> labels = new ArrayList<>();
        for (int night = 0; night < 2; night++) {
            for (FullDayMapping day : location.getDays().subList(0, 6)) {
                // Pass 0 of the outer loop takes maxima and pass 1 takes minima.
                com.weather.weather.data.mapping.TempMapping t = night == 0 ? day.getMaxTemp() : day.getMinTemp();
                labels.add(Math.round(celsius ? t.getValueUnitC() : t.getValueUnitF()) + "°");
            }
        }
        return labels;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Settings changes are stamped in milliseconds; the sections redraw only for a newer stamp. */
    private static void pause() {
        try {
            // Five milliseconds moves the clock past the current millisecond, so the next stamp is
            // later.
            Thread.sleep(5);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again, since catching the exception cleared it.
            Thread.currentThread().interrupt();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
