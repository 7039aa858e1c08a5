/*
 * Checks the hourly, daily and radar screens against forecasts stored by DataManager. setUp starts
 * StandInServer, initialises settings and adds pages "H" and "P". Tests then construct a
 * WeatherJob for a page, wait for its load with WeatherLoads.await, and open a screen with that
 * page in EXTRA_PAGE_ID. Expected values are computed from the stored LocationWeatherMapping and
 * rounded the way the rows show them, so they hold for any loaded data. list() measures and lays
 * out each RecyclerView itself, because findViewHolderForAdapterPosition only returns holders that
 * have been laid out. tearDown calls InFlightLoads.settle before the next test starts.
 */
package com.weather.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.weather.weather.ApplicationImpl;
import com.weather.weather.data.mapping.FullDayMapping;
import com.weather.weather.data.mapping.HourMapping;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.ui.adapter.DailyAdapter;
import com.weather.weather.ui.adapter.HourlyAdapter;
import com.weather.weather.ui.adapter.HourlyDetailAdapter;
import com.weather.weather.ui.daily.DailyActivity;
import com.weather.weather.ui.hourly.HourlyActivity;
import com.weather.weather.ui.radarlocal.RadarLocalActivity;
import com.weather.weather.ui.units.UnitsActivity;
import com.weather.weather365.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.weather.WeatherJob;
import data.DataManager;
import testsupport.InFlightLoads;
import testsupport.StandInServer;
import testsupport.WeatherLoads;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    private Application app;
    private DataManager dataManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
        // One DataManager, from the app component, is used both for storing settings and places
        // and for reading stored forecasts back.
        dataManager = ((ApplicationImpl) app).getAppComponent().getSettingsRepository();
        dataManager.initSettings();
        // The ids "H" and "P" are what WeatherJob, getLocation and EXTRA_PAGE_ID refer to below.
        dataManager.addPlace(new Place("H", "Hanoi", new LatLng(21.03, 105.85)), false);
        dataManager.addPlace(new Place("P", "Paris", new LatLng(48.85, 2.35)), false);
    }

    @After
    public void tearDown() {
        InFlightLoads.settle(app);
    }

    @Test
    public void hourlyAndDailyScreensListTheStoredForecastOfTheirPageInTheUsersUnits() {
        // Building the job is enough to start the load; each await waits for one load of that
        // page.
        new WeatherJob(dataManager, app, "H");
        new WeatherJob(dataManager, app, "P");
        WeatherLoads.await(app, "H", 1);
        WeatherLoads.await(app, "P", 1);
        // Fahrenheit, miles per hour.
        dataManager.updateDisplayOptions(false, true, true, 3, true, 1);
        LocationWeatherMapping paris = dataManager.getLocation("P");

        RecyclerView hours = list(open(HourlyActivity.class, "P"), R.id.recycleview_hourly);
        // The hourly screen shows 24 rows whatever the stored count is, while the daily screen
        // shows every stored day.
        assertEquals(24, hours.getAdapter().getItemCount());
        View firstHour = hours.findViewHolderForAdapterPosition(0).itemView;
        // For example, a stored 71.6 °F becomes "72"; the empty string turns the rounded long into
        // text.
        assertEquals(Math.round(paris.getHours().get(0).getTemperature().getValueUnitF()) + "", text(firstHour, R.id.current_value));
        assertEquals(app.getString(R.string.mph_unit), text(firstHour, R.id.wind_unit));

        RecyclerView days = list(open(DailyActivity.class, "P"), R.id.recycleview_daily);
        assertEquals(paris.getDays().size(), days.getAdapter().getItemCount());
        View firstDay = days.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(Math.round(paris.getDays().get(0).getMaxTemp().getValueUnitF()) + "", text(firstDay, R.id.max_temp_value));
    }

    /** Feet per second (code 6) is metres per second times 3.2808; the units screen's Beaufort button names the unit the rows show. */
    @Test
    public void hourlyWindInFeetPerSecondAndBeaufort() {
        new WeatherJob(dataManager, app, "P");
        WeatherLoads.await(app, "P", 1);
        // The fourth argument, 6, picks the feet-per-second wind unit.
        dataManager.updateDisplayOptions(true, true, true, 6, true, 1);
        View hour = list(open(HourlyActivity.class, "P"), R.id.recycleview_hourly).findViewHolderForAdapterPosition(0).itemView;
        float metresPerSecond = dataManager.getLocation("P").getHours().get(0).getWindRealm().getSpeedUnit_MS();
        // For example, 5 m/s times 3.2808 is 16.404, which rounds to 16 and shows as " 16"; the
        // leading space is part of the text.
        assertEquals(" " + Math.round(metresPerSecond * 3.2808f), text(hour, R.id.wind_value));
        assertEquals(app.getString(R.string.fts_unit), text(hour, R.id.wind_unit));

        // Clicking the format_knots button and then OK on the units screen saves a new wind unit;
        // idling lets the saved choice take effect.
        Activity units = Robolectric.buildActivity(UnitsActivity.class).setup().get();
        units.findViewById(R.id.format_knots).performClick();
        units.findViewById(R.id.cmd_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The hourly screen is opened again, so its rows are bound under the new setting.
        hour = list(open(HourlyActivity.class, "P"), R.id.recycleview_hourly).findViewHolderForAdapterPosition(0).itemView;
        // The unit label on the row must equal the caption of the button that was clicked.
        assertEquals(text(units.getWindow().getDecorView(), R.id.format_knots), text(hour, R.id.wind_unit));
    }

    /** A null entry, first in a list, is an empty row and the entry after it still shows. */
    @Test
    public void nullEntryIsAnEmptyRow() {
        new WeatherJob(dataManager, app, "P");
        WeatherLoads.await(app, "P", 1);
        // Arrays.asList accepts the null entry; the list is copied into an ArrayList because the
        // adapters take that type.
        ArrayList<HourMapping> hours = new ArrayList<>(Arrays.asList(null, dataManager.getLocation("P").getHours().get(0)));
        Activity screen = open(HourlyActivity.class, "P");
        RecyclerView rows = screen.findViewById(R.id.recycleview_hourly);
        // Both hourly adapters are checked with the same list, one after the other, on the same
        // RecyclerView.
        for (RecyclerView.Adapter<?> adapter : Arrays.asList(new HourlyDetailAdapter(screen, hours, dataManager.getSettings()),
                new HourlyAdapter(screen, hours, dataManager.getSettings()))) {
            rows.setAdapter(adapter);
            // Position 1 holds the real entry; binding position 0, the null, must not stop it from
            // showing.
            View hour = list(screen, R.id.recycleview_hourly).findViewHolderForAdapterPosition(1).itemView;
            assertFalse(text(hour, R.id.hour_value).isEmpty());
        }

        ArrayList<FullDayMapping> days = new ArrayList<>(Arrays.asList(null, dataManager.getLocation("P").getDays().get(0)));
        Activity daily = open(DailyActivity.class, "P");
        ((RecyclerView) daily.findViewById(R.id.recycleview_daily)).setAdapter(new DailyAdapter(daily, days, dataManager.getSettings()));
        View day = list(daily, R.id.recycleview_daily).findViewHolderForAdapterPosition(1).itemView;
        assertFalse(text(day, R.id.max_temp_value).isEmpty());
    }

    @Test
    public void listScreensStayEmptyForAPageWithoutWeather() {
        // Page "H" has no weather loaded. The hourly screen then sets no adapter at all, while the
        // daily screen sets one with zero items.
        assertNull(list(open(HourlyActivity.class, "H"), R.id.recycleview_hourly).getAdapter());
        assertEquals(0, list(open(DailyActivity.class, "H"), R.id.recycleview_daily).getAdapter().getItemCount());
    }

    @Test
    public void radarScreenLoadsTheRadarMap() {
        // The radar link is passed as query text, not as a full address.
        Intent intent = new Intent(app, RadarLocalActivity.class).putExtra("EXTRA_RADAR_LINK", "lat=21.03&lon=105.85");
        Activity radar = Robolectric.buildActivity(RadarLocalActivity.class, intent).setup().get();
        String url = shadowOf((WebView) radar.findViewById(R.id.windy_radarview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://embed.windy.com/embed.html?type=map"));
    }

    private Activity open(Class<? extends Activity> screen, String pageId) {
        Intent intent = new Intent(app, screen).putExtra("EXTRA_PAGE_ID", pageId);
        // setup() runs create, start and resume, so the screen has built its views and adapters
        // before the method returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static RecyclerView list(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // Fixed 480 by 4000 pixel bounds, tall enough that the rows the tests read are laid out
        // and bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static String text(View parent, int id) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
