/*
 * Exercises LocationRepositoryImpl against its Realm store on Robolectric's application: adding
 * places and the current location, the order getLocations returns, per-location updates and
 * deletion, turning canned AccuWeather-shaped JSON into stored weather, and the single settings
 * row. Each test builds a new repository in setUp and relies on the store starting empty, as the
 * opening null checks show. Weather input is parsed with a Gson set up like the app's and handed
 * to updateAllData. Results are read back through the mapping getters and, where the stored value
 * matters, straight from Realm.
 */
package weather.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.weather.weather.data.mapping.FullDayMapping;
import com.weather.weather.data.mapping.HourMapping;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.data.mapping.UnitsSettingMapping;
import com.weather.weather.data.network.model.accuweather.HourlyForecastItem;
import com.weather.weather.data.network.response.CurrentConditionResponse;
import com.weather.weather.data.network.response.DailyForecastResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.settings.model.LocationWeatherRecord;
import app.settings.model.UserSettings;
import app.settings.model.WindSetting;
import io.realm.Realm;

/**
 * Robolectric supplies the Android Application that the repository and its Realm need.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationRepositoryImplTest {

    // The naming policy AppModule.provideGson gives the app's parser.
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    /**
     * Two forecast days that differ only in date, min/max temperature and day/night icons, so the
     * assertions can tell the days apart by icon (4 vs 12).
     */
    private static final String DAILY = "{\"DailyForecasts\":["
            + day("2026-12-15T07:00:00+07:00", 18.6, 27.3, 4, 38)
            + "," + day("2026-12-16T07:00:00+07:00", 17.0, 25.0, 12, 33) + "]}";
    /**
     * A one-element array, matching how the test parses it with a List type and takes get(0). Each
     * measurement has Metric and Imperial values, so both units can be checked.
     */
    private static final String CURRENT = "[{\"WeatherText\":\"Partly sunny\",\"WeatherIcon\":3,"
            + "\"Temperature\":{\"Metric\":{\"Value\":24.5},\"Imperial\":{\"Value\":76.0}},"
            + "\"RealFeelTemperature\":{\"Metric\":{\"Value\":26.0},\"Imperial\":{\"Value\":79.0}},"
            + "\"DewPoint\":{\"Metric\":{\"Value\":15.0},\"Imperial\":{\"Value\":59.0}},"
            + "\"Pressure\":{\"Metric\":{\"Value\":1013.0},\"Imperial\":{\"Value\":29.91}},"
            + "\"Visibility\":{\"Metric\":{\"Value\":16.1},\"Imperial\":{\"Value\":10.0}},"
            + "\"RelativeHumidity\":67.5,\"UVIndex\":5,"
            + "\"Wind\":{\"Direction\":{\"Degrees\":90,\"Localized\":\"E\",\"English\":\"E\"},"
            + "\"Speed\":{\"Metric\":{\"Value\":11.1},\"Imperial\":{\"Value\":6.9}}}}]";
    /**
     * Two hours. 42.5 checks rounding of the precipitation probability, and 10f is widened to 10.0
     * by the hour() parameter.
     */
    private static final String HOURLY = "[" + hour("2026-12-15T10:00:00+07:00", 1765767600L, 22.0, 42.5)
            + "," + hour("2026-12-15T11:00:00+07:00", 1765771200L, 23.5, 10f) + "]";

    private LocationRepositoryImpl repository;

    @Before
    public void setUp() {
        // RuntimeEnvironment.getApplication() gives the application Robolectric created for this
        // test.
        repository = new LocationRepositoryImpl(RuntimeEnvironment.getApplication());
    }

    @Test
    public void addPlaceStoresAPlaceAndTheCurrentLocation() {
        // With nothing stored, getLocations gives null rather than an empty list.
        assertNull(repository.getLocations());

        repository.addPlace(new Place("ChIJ-hanoi", "Hanoi", new LatLng(21.03, 105.85)), false);
        // A null place with true adds the current location, which the later lookups find under id
        // "0".
        repository.addPlace(null, true);

        List<LocationWeatherMapping> locations = repository.getLocations();
        assertEquals(2, locations.size());
        LocationWeatherMapping hanoi = repository.getLocation("ChIJ-hanoi");
        assertEquals("Hanoi", hanoi.getPlace());
        assertEquals(21.03, hanoi.getLat(), 1e-9);
        assertEquals(105.85, hanoi.getLng(), 1e-9);
        // A new place starts with no forecast days.
        assertTrue(hanoi.getDays().isEmpty());
        assertNotNull(repository.getLocation("0"));
        assertTrue(repository.hasLocation("0"));
        // An id never added is reported absent and looks up as null, without an exception.
        assertFalse(repository.hasLocation("ChIJ-paris"));
        assertNull(repository.getLocation("ChIJ-paris"));
    }

    @Test
    public void getLocationsPutsTheSelectedLocationFirst() {
        for (String id : new String[]{"A", "B", "C"}) {
            repository.addPlace(new Place(id, "Place " + id, new LatLng(1, 2)), false);
        }
        // The drawer marks the chosen location the way NavigationAdapter.updateCheckedState does.
        try (Realm realm = repository.getRealm()) {
            realm.executeTransaction(r -> {
                for (LocationWeatherRecord record : r.where(LocationWeatherRecord.class).findAll()) {
                    // Only B gets the flag. The selected location is kept in the isDayTimeValue
                    // field, and every other record is cleared in the same transaction.
                    record.setIsDayTimeValue(record.getKey().equals("B"));
                }
            });
        }

        List<LocationWeatherMapping> locations = repository.getLocations();
        // getLocations moves the selected B to the front and leaves the rest in the order they
        // were added, A then C.
        assertEquals("B", locations.get(0).getPageId());
        assertTrue(locations.get(0).getCurrentSelected());
        assertEquals("A", locations.get(1).getPageId());
        assertEquals("C", locations.get(2).getPageId());
        assertFalse(locations.get(1).getCurrentSelected());
    }

    @Test
    public void updatesChangeOnlyTheNamedLocation() {
        repository.addPlace(null, true);
        repository.addPlace(new Place("P", "Paris", new LatLng(48.85, 2.35)), false);

        // Each update touches only location "0"; Paris keeps its coordinates and a null location
        // key.
        repository.updateLatLon("0", 10.5, 20.25);
        repository.updateLocationKey("0", "353412");
        repository.updatePlaceName("0", "Da Nang");
        // An id that does not exist is ignored: the call must not throw or create a record.
        repository.updateLatLon("missing", 1, 1);

        LocationWeatherMapping current = repository.getLocation("0");
        assertEquals(10.5, current.getLat(), 1e-9);
        assertEquals(20.25, current.getLng(), 1e-9);
        assertEquals("353412", current.getLocationKey());
        assertEquals("Da Nang", current.getPlace());
        LocationWeatherMapping paris = repository.getLocation("P");
        assertEquals(48.85, paris.getLat(), 1e-9);
        assertNull(paris.getLocationKey());

        // Deleting the current location leaves only Paris.
        repository.deleteCurrent("0");
        assertFalse(repository.hasLocation("0"));
        assertEquals(1, repository.getLocations().size());
    }

    @Test
    public void updateAllDataStoresParsedWeather() {
        repository.addPlace(new Place("P", "Paris", new LatLng(48.85, 2.35)), false);
        DailyForecastResponse daily = GSON.fromJson(DAILY, DailyForecastResponse.class);
        CurrentConditionResponse current = GSON.<List<CurrentConditionResponse>>fromJson(CURRENT,
                new TypeToken<List<CurrentConditionResponse>>() { }.getType()).get(0);
        ArrayList<HourlyForecastItem> hours = GSON.fromJson(HOURLY,
                new TypeToken<ArrayList<HourlyForecastItem>>() { }.getType());

        // 42 is the AQI of the first load; the reload with 57 must overwrite it.
        repository.updateAllData("P", daily, current, hours, 42);
        // A reload replaces the lists rather than adding to them.
        repository.updateAllData("P", daily, current, hours, 57);

        LocationWeatherMapping paris = repository.getLocation("P");
        assertEquals(57, paris.getAqiIndex());
        assertEquals(24.5f, paris.getCurrentTemp().getValueUnitC(), 1e-6);
        assertEquals(76f, paris.getCurrentTemp().getValueUnitF(), 1e-6);
        assertEquals(26f, paris.getRealFeelTemp().getValueUnitC(), 1e-6);
        // RelativeHumidity 67.5 comes back as 68, so humidity is rounded to a whole number.
        assertEquals(68, paris.getHumidity());
        assertEquals(5, paris.getUvIndex());
        assertEquals("Partly sunny", paris.getWeatherCurrentText());
        assertEquals(3, paris.getCurrentWeatherIcon());
        assertEquals("E", paris.getWind().getDirection());
        // Expects 11, not the feed's 11.1 km/h: 11 / 3.6 ≈ 3.0556 m/s and 11 / 1.609344 ≈ 6.835
        // mph. 11.1 / 3.6 ≈ 3.0833 would fail the 1e-4 tolerance, and the Imperial 6.9 is not used
        // directly.
        assertEquals(11 / 3.6f, paris.getWind().getSpeedUnit_MS(), 1e-4);
        assertEquals(11 / 1.609344f, paris.getWind().getSpeedUnit_MPH(), 1e-4);
        try (Realm realm = repository.getRealm()) {
            // Reads the stored wind back from Realm, so the converted speeds are checked as
            // persisted and not only in the mapping.
            WindSetting stored = realm.where(LocationWeatherRecord.class).equalTo("pageId", "P").findFirst().realmGet$wind();
            assertEquals(11 / 3.6f, stored.getMetersPerSecond(), 1e-4);
            assertEquals(11 / 1.609344f, stored.getMilesPerHour(), 1e-4);
        }
        // Only checked as positive, since the input does not fix the exact time.
        assertTrue(paris.getLastupdate() > 0);

        // Two days, not four: the second updateAllData replaced the list instead of appending to
        // it.
        assertEquals(2, paris.getDays().size());
        FullDayMapping today = paris.getDays().get(0);
        // getEpochDate returns the Date text, not the numeric EpochDate 1765756800 that the JSON
        // also carries.
        assertEquals("2026-12-15T07:00:00+07:00", today.getEpochDate());
        assertEquals(18.6f, today.getMinTemp().getValueUnitC(), 1e-6);
        assertEquals(27.3f, today.getMaxTemp().getValueUnitC(), 1e-6);
        assertEquals(4, today.getDay().getIcon());
        assertEquals(38, today.getNight().getIcon());
        // The day half's phrase from half(); the night half carries "Mostly clear".
        assertEquals("Partly cloudy", today.getDay().getIconPhrase());
        assertEquals(12, paris.getDays().get(1).getDay().getIcon());

        assertEquals(2, paris.getHours().size());
        HourMapping first = paris.getHours().get(0);
        assertEquals(1765767600L, first.getEpochDateTime());
        assertEquals(22f, first.getTemperature().getValueUnitC(), 1e-6);
        // 42.5 becomes 43, so precipitation probability is rounded too.
        assertEquals(43, first.getPrecipitationProbability());
        assertEquals("2026-12-15T11:00:00+07:00", paris.getHours().get(1).getDateTime());
    }

    @Test
    public void updateAllDataForAnUnknownLocationStoresNothing() {
        // Weather for an id that was never added, with a null current condition and no hours, must
        // be dropped without an error.
        repository.updateAllData("nowhere", GSON.fromJson(DAILY, DailyForecastResponse.class), null, new ArrayList<>(), 1);
        // Still null, so no record was created for "nowhere".
        assertNull(repository.getLocations());
    }

    @Test
    public void settingsKeepOneRowThatTheUpdatesChange() {
        // Settings also read as null until initSettings runs.
        assertNull(repository.getSettings());
        repository.initSettings();
        // A second initSettings must not add a second row.
        repository.initSettings();
        try (Realm realm = repository.getRealm()) {
            assertEquals(1, realm.where(UserSettings.class).findAll().size());
        }
        SettingMapping defaults = repository.getSettings();
        // The defaults checked are an update time of 10080 and Celsius units.
        assertEquals(10080L, defaults.getUpdateSetting().getUpdateTime());
        assertTrue(defaults.getUnitsSetting().isCDegreeUnit());

        // Argument order as the assertions read it: Celsius off, 12-hour on, precipitation off,
        // speed 3, km/h on, pressure 2.
        repository.updateDisplayOptions(false, true, false, 3, true, 2);
        repository.setUpdateInterval(60);
        repository.updateLanguage("fr");
        repository.setDailyNotification(true);
        repository.setOngoingNotification(true);
        // The first flag is photos, and only that one is checked, as false.
        repository.updateFeatures(false, true, true, true, true, true, true, true, true, true);

        SettingMapping settings = repository.getSettings();
        UnitsSettingMapping units = settings.getUnitsSetting();
        assertFalse(units.isCDegreeUnit());
        assertTrue(units.is12HFormat());
        assertFalse(units.isPreciptitation());
        assertEquals(3, units.getSpeed());
        assertTrue(units.isKmh());
        assertEquals(2, units.getPressure());
        assertEquals(60L, settings.getUpdateSetting().getUpdateTime());
        assertEquals("fr", settings.getLanguageSetting().getCurrentLangCode());
        assertTrue(settings.getNotificationSetting().isDaily());
        assertTrue(settings.getNotificationSetting().isOnGoing());
        assertFalse(settings.getFeatureSetting().isPhotos());
        // The updates changed the existing row rather than adding rows.
        try (Realm realm = repository.getRealm()) {
            assertEquals(1, realm.where(UserSettings.class).findAll().size());
        }
    }

    /**
     * Builds one DailyForecasts entry. Every day shares the same EpochDate and uses its date for
     * sunrise, sunset, moonrise and moonset, so only the Date string, temperatures and icons vary.
     */
    private static String day(String date, double min, double max, int dayIcon, int nightIcon) {
        return "{\"Date\":\"" + date + "\",\"EpochDate\":1765756800,"
                + "\"Sun\":{\"Rise\":\"" + date + "\",\"Set\":\"" + date + "\"},"
                + "\"Moon\":{\"Rise\":\"" + date + "\",\"Set\":\"" + date + "\",\"Phase\":\"WaningCrescent\",\"Age\":25},"
                + "\"Temperature\":{\"Minimum\":{\"Value\":" + min + "},\"Maximum\":{\"Value\":" + max + "}},"
                + "\"Day\":" + half(dayIcon, "Partly cloudy") + ",\"Night\":" + half(nightIcon, "Mostly clear") + "}";
    }

    /**
     * One Day or Night block: probabilities and wind are fixed, while icon and phrase vary.
     */
    private static String half(int icon, String phrase) {
        return "{\"Icon\":" + icon + ",\"IconPhrase\":\"" + phrase + "\",\"LongPhrase\":\"" + phrase + "\","
                + "\"PrecipitationProbability\":20,\"RainProbability\":20,"
                + "\"Wind\":{\"Speed\":{\"Value\":9.3},\"Direction\":{\"Degrees\":45,\"Localized\":\"NE\",\"English\":\"NE\"}}}";
    }

    /**
     * One hourly entry. RealFeelTemperature repeats the temperature, and the double is printed as
     * it is, so 42.5 reaches the JSON with its fraction.
     */
    private static String hour(String dateTime, long epoch, double temperature, double precipitation) {
        return "{\"DateTime\":\"" + dateTime + "\",\"EpochDateTime\":" + epoch + ",\"WeatherIcon\":6,"
                + "\"IconPhrase\":\"Mostly cloudy\",\"Temperature\":{\"Value\":" + temperature + "},"
                + "\"RealFeelTemperature\":{\"Value\":" + temperature + "},"
                + "\"Wind\":{\"Speed\":{\"Value\":7.4},\"Direction\":{\"Degrees\":135,\"Localized\":\"SE\",\"English\":\"SE\"}},"
                + "\"PrecipitationProbability\":" + precipitation + "}";
    }
}
