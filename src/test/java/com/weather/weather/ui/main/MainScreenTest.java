/*
 * Drives MainActivity under Robolectric against a settings store seeded through DataManager. It
 * checks that saved locations become pager pages, indicator dots and drawer rows, and that the
 * add, default, delete, top-bar and back-press controls change both the store and the screen.
 * Every test starts from setUp, which clears the preferences AppPrefs cached, starts StandInServer
 * for the new application and initialises the settings. Every test ends in tearDown, which lets
 * started weather loads finish. Screen state is read through helpers that list page ids, lay out
 * the drawer list so its rows exist, and run queued main-looper work with idle().
 */
package com.weather.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.rd.PageIndicatorView;
import com.weather.weather.ApplicationImpl;
import com.weather.weather.service.WeatherService;
import com.weather.weather.ui.background.BackgroundActivity;
import com.weather.weather.ui.detail.DetailFragment;
import com.weather.weather.ui.setting.MainSettingActivity;
import com.weather.weather365.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.weather.util.AppPrefs;
import data.DataManager;
import testsupport.InFlightLoads;
import testsupport.StandInServer;
import testsupport.WeatherLoads;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Replaced in each setUp with the application Robolectric created for that test.
     */
    private Application app;
    /**
     * The settings repository from the app's component; tests both seed locations into it and read
     * back what the screen changed.
     */
    private DataManager dataManager;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // AppPrefs keeps the preferences of the first application it saw; each test has a new one.
        Field cachedPrefs = AppPrefs.class.getDeclaredField("cachedPrefs");
        // The field is private, so reflection must open it before it can be written.
        cachedPrefs.setAccessible(true);
        // The target is null because the field is static; clearing it makes AppPrefs pick up this
        // test's application.
        cachedPrefs.set(null, null);
        app = RuntimeEnvironment.getApplication();
        // Started before the store is initialised and before any activity is built, so the weather
        // loads the test triggers have a server to reach.
        StandInServer.start(app);
        dataManager = ((ApplicationImpl) app).getAppComponent().getSettingsRepository();
        // Runs before openWithThreeLocations adds places, so each test seeds a freshly initialised
        // store.
        dataManager.initSettings();
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, pass or fail, so a late load cannot spill into the
        // following test.
        InFlightLoads.settle(app);
    }

    @Test
    public void savedLocationsBecomePagesAndDrawerRowsCurrentLocationFirst() {
        // Pages follow the order in which places were added: the current location "0" first, then
        // Hanoi, then Paris.
        MainActivity main = openWithThreeLocations();
        assertEquals(Arrays.asList("0", "H", "P"), pageIds(main));
        // One indicator dot per page.
        assertEquals(3, dots(main).getCount());

        // Hanoi's row can show a temperature only after its weather is loaded, so the test waits
        // for a load of "H" first.
        WeatherLoads.await(app, "H", 1);
        RecyclerView rows = rows(main);
        // rows() lays the list out so that view holders are bound for the position lookups that
        // follow.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Hanoi", text(row(rows, 1), R.id.location));
        // The expected text is the Celsius value rounded to a whole number, e.g. 21.6 becomes
        // "22", turned into a string.
        assertEquals(Math.round(dataManager.getLocation("H").getCurrentTemp().getValueUnitC()) + "", text(row(rows, 1), R.id.today_degree_value));
        // The rows already drawn follow a change of unit.
        dataManager.updateDisplayOptions(false, true, true, 0, true, 0);
        // After the display options change, onWeatherRefreshed asks the activity to redraw, and
        // idle() runs the queued redraw.
        main.onWeatherRefreshed();
        idle();
        // rows(main) is called again so the rebound rows are laid out; the expected value is now
        // the rounded Fahrenheit value.
        assertEquals(Math.round(dataManager.getLocation("H").getCurrentTemp().getValueUnitF()) + "", text(row(rows(main), 1), R.id.today_degree_value));
        assertEquals("F", text(row(rows(main), 1), R.id.unit_real));
        // The current location's row cannot be deleted.
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.layout_delete).getVisibility());
        // Saved locations other than the current one keep a visible delete area.
        assertEquals(View.VISIBLE, row(rows, 2).findViewById(R.id.layout_delete).getVisibility());
    }

    @Test
    public void addButtonOpensThePickerAndThePickedPlaceBecomesALoadedPage() {
        MainActivity main = openWithThreeLocations();
        // The add button starts the place picker for a result, which the shadow records instead of
        // launching it.
        main.findViewById(R.id.cmd_add_location).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AutocompleteActivity.class.getName(), request.intent.getComponent().getClassName());

        // What the picker sends back for a place typed as "Tokyo" (its geocoder cannot answer here).
        Intent picked = new Intent().putExtra("places.place_id", "35.68000,139.69000").putExtra("places.place_name", "Tokyo")
                .putExtra("places.place_lat", 35.68).putExtra("places.place_lng", 139.69);
        // Delivering the result against the same request intent routes it to the activity's result
        // handling, with the extras built above.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, picked);
        idle();

        // The place id the picker sent back is the key under which the new location is stored.
        String id = "35.68000,139.69000";
        assertEquals("Tokyo", dataManager.getLocation(id).getPlace());
        // The new place is appended after the existing pages, and the pager moves to it.
        assertEquals(Arrays.asList("0", "H", "P", id), pageIds(main));
        assertEquals(id, shownPage(main).getPageId());
        WeatherLoads.await(app, id, 1);
        // Once the first load is done, the stored location holds ten days of forecast.
        assertEquals(10, dataManager.getLocation(id).getDays().size());
    }

    @Test
    public void currentLocationIsAskedForThenLocatedFromTheDevice() {
        // Built without any seeded location; setup() runs the full lifecycle, during which the
        // activity requests location permissions.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).containsAll(Arrays.asList(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)));
        // Until permission is granted, there is no current-location entry "0".
        assertFalse(dataManager.hasLocation("0"));

        // Granting through the shadow and enabling GPS changes what the activity's checks see, but
        // the result callback is still called by hand because nothing else delivers it.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        // After the grant, the current location is the only page.
        assertEquals(Collections.singletonList("0"), pageIds(main));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.52);
        fix.setLongitude(13.40);
        fix.setTime(System.currentTimeMillis());
        // Delivers the fix to the registered listeners; the test then waits for a load of "0".
        shadowOf(locationManager).simulateLocation(fix);
        WeatherLoads.await(app, "0", 1);
        // The key the test expects for latitude 52.52 and longitude 13.40.
        assertEquals("5252_1340", dataManager.getLocation("0").getLocationKey());
    }

    @Test
    public void rowCheckboxMakesTheLocationDefaultAndShowsItsPage() {
        MainActivity main = openWithThreeLocations();
        // Ticks the checkbox in Paris's row, position 2.
        row(rows(main), 2).findViewById(R.id.locationCheckBox).performClick();
        // The toast comes after asynchronous work, so the looper is idled repeatedly for up to 5 s
        // until one appears.
        long deadline = System.currentTimeMillis() + 5000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            idle();
        }

        // The toast text is the resource string followed directly by the place name.
        assertEquals(app.getString(R.string.default_location_changed) + "Paris", ShadowToast.getTextOfLatestToast());
        // The new default moves to the front of the stored list.
        assertEquals("P", dataManager.getLocations().get(0).getPageId());
        // Changing the default also starts WeatherService with the EXTRA_CMD_HANDLE_ONGOING
        // command.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(WeatherService.class.getName(), service.getComponent().getClassName());
        assertEquals("EXTRA_CMD_HANDLE_ONGOING", service.getStringExtra("EXTRA_COMMAND"));
        // Pages are rebuilt in the new stored order: Paris first, then the others in their
        // previous order.
        assertEquals(Arrays.asList("P", "0", "H"), pageIds(main));
        assertEquals("P", shownPage(main).getPageId());
        WeatherLoads.await(app, "P", 1);
        // Row 0 shows Paris once its weather has loaded.
        assertEquals("Paris", text(row(rows(main), 0), R.id.location));
    }

    @Test
    public void deleteAreaRemovesTheLocationAndItsShownPage() {
        MainActivity main = openWithThreeLocations();
        // Paris's page is shown first, so the test covers deleting the page that is currently on
        // screen.
        main.getViewPager().setCurrentItem(2, false);
        idle();
        row(rows(main), 2).findViewById(R.id.layout_delete).performClick();
        idle();

        assertFalse(dataManager.hasLocation("P"));
        assertEquals(Arrays.asList("0", "H"), pageIds(main));
        assertEquals(2, dots(main).getCount());
        // With the shown page gone, the pager falls back to the first page.
        assertEquals("0", shownPage(main).getPageId());
        assertEquals(2, rows(main).getAdapter().getItemCount());
    }

    @Test
    public void topBarOpensSettingsBackgroundsAndStorePage() {
        MainActivity main = openWithThreeLocations();
        main.findViewById(R.id.open_setting).performClick();
        idle();
        // getNextStartedActivity consumes the intent it returns, so each check sees only the
        // activity started by the click just made.
        assertEquals(MainSettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.open_bg).performClick();
        idle();
        assertEquals(BackgroundActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.remove_ads).performClick();
        idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The remove-ads button opens a VIEW intent to the app's store listing.
        assertEquals("https://play.google.com/store/apps/details?id=com.weather.weather365", store.getDataString());
    }

    @Test
    public void rateDialogOnTheSecondLaunchAndFirstBackThenTwoBacksExit() {
        // The first activity built in a test is the first launch, and the rate dialog stays
        // hidden.
        assertFalse(openWithThreeLocations().rateMeDialog.isShowing());
        // A second activity in the same test counts as the second launch, so the dialog shows.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.rateMeDialog.isShowing());
        main.rateMeDialog.dismiss();

        // The first back press reopens the rate dialog instead of finishing the activity.
        main.onBackPressed();
        assertTrue(main.rateMeDialog.isShowing());
        assertFalse(main.isFinishing());
        main.rateMeDialog.dismiss();

        // The next back press only shows the double-back toast.
        main.onBackPressed();
        assertEquals(app.getString(R.string.double_click_to_exit), ShadowToast.getTextOfLatestToast());
        // Advancing the clock 2.1 s lets the double-back window expire, so the next press counts
        // as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // A second press inside the window finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Adds the current-location entry (a null place with the flag true) and two saved places, then
     * builds the activity through its full lifecycle and runs pending main-thread work.
     */
    private MainActivity openWithThreeLocations() {
        dataManager.addPlace(null, true);
        dataManager.addPlace(new Place("H", "Hanoi", new LatLng(21.03, 105.85)), false);
        dataManager.addPlace(new Place("P", "Paris", new LatLng(48.85, 2.35)), false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /**
     * Reads ids from the pager adapter rather than from views, so pages whose fragments have not
     * been drawn are still listed.
     */
    static List<String> pageIds(MainActivity main) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < main.getPagerAdapter().getCount(); i++) {
            ids.add(main.getPagerAdapter().getItem(i).getPageId());
        }
        return ids;
    }

    private static PageIndicatorView dots(MainActivity main) {
        return main.findViewById(R.id.pageIndicatorView);
    }

    static DetailFragment shownPage(MainActivity main) {
        return main.getPagerAdapter().getItem(main.getViewPager().getCurrentItem());
    }

    /**
     * Measures and lays out the list at 600×2000 so RecyclerView binds view holders; without a
     * layout pass, findViewHolderForAdapterPosition has none to return.
     */
    private static RecyclerView rows(MainActivity main) {
        RecyclerView rows = main.findViewById(R.id.location_container);
        rows.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 600, 2000);
        return rows;
    }

    private static View row(RecyclerView rows, int position) {
        // Throws NullPointerException when the position has no bound holder, e.g. a row below the
        // laid-out height.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Runs every task already due on the paused main looper without advancing its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
