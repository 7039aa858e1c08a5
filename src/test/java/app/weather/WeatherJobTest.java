/*
 * Runs WeatherJob against the settings store from the application's component and checks what it
 * saves for one place. Each test adds a place to DataManager and constructs a WeatherJob for that
 * place's id. The constructor alone starts the work, so the test then blocks in WeatherLoads.await
 * before reading the saved LocationWeatherMapping back. The current location uses id "0" and is
 * added with a null Place. Its coordinates come from a simulated device fix when location
 * permission is granted, and without permission it still ends up with a key and hourly data.
 */
package app.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.weather.weather.ApplicationImpl;
import com.weather.weather.data.mapping.LocationWeatherMapping;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import data.DataManager;
import testsupport.StandInServer;
import testsupport.WeatherLoads;

@RunWith(RobolectricTestRunner.class)
public class WeatherJobTest {

    private Application app;
    private DataManager dataManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
        // The repository comes from the application's own component and the same object is handed
        // to WeatherJob, so the job and the assertions share one store.
        dataManager = ((ApplicationImpl) app).getAppComponent().getSettingsRepository();
        dataManager.initSettings();
    }

    @Test
    public void savedPlaceIsSearchedThenItsWeatherSaved() {
        dataManager.addPlace(new Place("P", "Hanoi", new LatLng(21.03, 105.85)), false);

        new WeatherJob(dataManager, app, "P");

        // Waits for the job before the store is read; the last argument is 1 where a saved result
        // is asserted and 0 in the refused search below.
        WeatherLoads.await(app, "P", 1);
        LocationWeatherMapping hanoi = dataManager.getLocation("P");
        // The expected key is the coordinates with their decimal points dropped, joined by an
        // underscore: 21.03 and 105.85 give 2103_10585.
        assertEquals("2103_10585", hanoi.getLocationKey());
        // Ten days and 72 hours are the sizes expected for every place that loads.
        assertEquals(10, hanoi.getDays().size());
        assertEquals(72, hanoi.getHours().size());
        assertNotNull(hanoi.getCurrentTemp());
        assertNotNull(hanoi.getWeatherCurrentText());
        assertTrue(hanoi.getCurrentWeatherIcon() >= 1);
        assertTrue(hanoi.getAqiIndex() > 0);
    }

    @Test
    public void currentLocationComesFromTheDeviceWhenPermitted() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        dataManager.addPlace(null, true);

        new WeatherJob(dataManager, app, "0");
        // Robolectric holds posted main-looper work until idled, so this runs what the job posted
        // before the fix is simulated and the fix reaches a job that is already running.
        idleMainLooper();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.85);
        fix.setLongitude(2.35);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);

        WeatherLoads.await(app, "0", 1);
        LocationWeatherMapping current = dataManager.getLocation("0");
        // By the same rule as the saved place, 48.85 and 2.35 give the key 4885_235.
        assertEquals(48.85, current.getLat(), 1e-9);
        assertEquals("4885_235", current.getLocationKey());
        assertEquals(10, current.getDays().size());
    }

    @Test
    public void currentLocationFallsBackToTheIpLookupWithoutPermission() {
        // No permission is granted here, so the device location path is not available to the job.
        dataManager.addPlace(null, true);

        new WeatherJob(dataManager, app, "0");

        WeatherLoads.await(app, "0", 1);
        LocationWeatherMapping current = dataManager.getLocation("0");
        // Only presence is checked, because no coordinates are fixed for this path.
        assertNotNull(current.getLocationKey());
        assertEquals(72, current.getHours().size());
    }

    @Test
    public void refusedSearchBroadcastsFailureAndSavesNothing() {
        // A latitude of 95 is outside the ±90 range, and this search is expected to be refused.
        dataManager.addPlace(new Place("X", "Nowhere", new LatLng(95, 10)), false);

        new WeatherJob(dataManager, app, "X");

        WeatherLoads.await(app, "X", 0);
        // A refused search leaves the place as added: a null key and no days.
        assertNull(dataManager.getLocation("X").getLocationKey());
        assertTrue(dataManager.getLocation("X").getDays().isEmpty());
    }

    private static void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
