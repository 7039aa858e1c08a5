/*
 * Stores weather locations and a user-settings record in a Realm database and converts them to
 * mapping objects for callers. The constructor installs the default Realm configuration, so it
 * must run before anything else. Every public method except getRealm opens its own instance with
 * Realm.getDefaultInstance and closes it before returning. Reads convert managed records to
 * mappings while that instance is still open, and writes run inside executeTransaction through
 * private static helpers. Most failures are swallowed or only reported to
 * EmptyHooks.onRepositoryError, and getLocations, getSettings and getLocation answer null instead
 * of throwing.
 */
package weather.repository;

import android.content.Context;

import com.google.android.libraries.places.api.model.Place;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.data.network.model.accuweather.HourlyForecastItem;
import com.weather.weather.data.network.response.CurrentConditionResponse;
import com.weather.weather.data.network.response.DailyForecastResponse;

import app.settings.model.LocationWeatherRecord;
import app.settings.model.UserSettings;

import app.weather.util.EmptyHooks;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationRepositoryImpl implements LocationRepository {

    @Inject
    public LocationRepositoryImpl(Context context) {
        // Realm.init must come before the builder. setDefaultConfiguration makes each later
        // getDefaultInstance open the named file at schema version 2, with WeatherRealmMigration
        // upgrading older files.
        Realm.init(context);
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("imosys.realm") // Realm database name
                .schemaVersion(2L) // Realm schema version
                .migration(new WeatherRealmMigration()) // Migration to run
                .build();

        // Use the config
        Realm.setDefaultConfiguration(config);
    }

    @Override
    public Realm getRealm() {
        // Unlike the other methods, this returns an open instance without closing it, so the
        // caller owns it and must close it.
        return Realm.getDefaultInstance();
    }


    @Override
    public List<LocationWeatherMapping> getLocations() {

        // The mapping loop stays inside the try-with-resources block because objects read through
        // a Realm instance cannot be used once that instance is closed.
        try (Realm realm = Realm.getDefaultInstance()) {
            // Sorting currentSelected descending puts records whose flag is true ahead of the
            // others.
            RealmResults<LocationWeatherRecord> records = realm.where(LocationWeatherRecord.class)
                    .findAll()
                    .sort("currentSelected", Sort.DESCENDING);

            if (records != null && records.size() > 0) {

                List<LocationWeatherMapping> list = new ArrayList<>();
                for (LocationWeatherRecord record : records) {
                    list.add(record.toMapping());
                }
                return list;
            }
            // An empty table yields null rather than an empty list, and so does any exception, so
            // callers must check for null.
            return null;
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public void initSettings() {

        Realm realm = null;
        try {

            realm = Realm.getDefaultInstance();
            UserSettings setting = realm.where(UserSettings.class).findFirst();
            // Inserting only when findFirst finds nothing keeps repeated calls from adding a
            // second settings record.
            if (setting == null) {
                UserSettings userSettings = new UserSettings();
                realm.executeTransaction(r -> insertSettings(userSettings, r));
            }
        } catch (Exception ignored) {

        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }


    @Override
    public void addPlace(Place place, boolean isCurrentLocation) {

        Realm realm = null;
        try {

            realm = Realm.getDefaultInstance();
            // A new record is built on every call, and nothing in this method checks whether the
            // place is already stored.
            final LocationWeatherRecord location = new LocationWeatherRecord();
            // isCurrentLocation becomes insertPlace's isFirst flag, which only matters when place
            // is null.
            realm.executeTransaction(r -> insertPlace(place, location, isCurrentLocation, r));
        } catch (Exception ignored) {

        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public boolean hasLocation(String locationId) {

        // The instance is opened outside the try, so a failure to open reaches the caller, while a
        // failing query answers false.
        Realm realm = Realm.getDefaultInstance();
        try {

            return realm.where(LocationWeatherRecord.class)
                    .equalTo("pageId", locationId)
                    .findFirst() != null;

        } catch (Exception ignored) {
            return false;
        } finally {
            realm.close();
        }
    }

    @Override
    public void updatePlaceName(String id, String name) {

        Realm realm = null;
        try {

            realm = Realm.getDefaultInstance();
            // The record is read before the transaction on the same instance and then changed
            // inside it. A pageId with no record leaves storage untouched.
            LocationWeatherRecord location = realm.where(LocationWeatherRecord.class)
                    .equalTo("pageId", id)
                    .findFirst();

            if (location != null) {
                realm.executeTransaction(r -> applyPlaceName(location, name, r));


            }

        } catch (Exception ignored) {

        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void updateLanguage(String language) {

        Realm realm = Realm.getDefaultInstance();
        // The settings query runs before the try, so an exception from it is not caught or
        // reported here.
        UserSettings settings = realm.where(UserSettings.class).findFirst();

        try {

            // The one-element array lets the helper replace a null entry, since a local captured
            // by a lambda must stay effectively final. Example: with no settings stored,
            // settings[0] starts null, setLanguage creates a UserSettings, sets the language and
            // copies it into the realm.
            realm.executeTransaction(r -> setLanguage(new UserSettings[]{settings}, language, r));

        } catch (Exception ignored) {
            EmptyHooks.onRepositoryError("updateLanguage " + ignored.getMessage());
        } finally {
            realm.close();
        }

    }

    @Override
    public void updateFeatures(boolean photo, boolean detail, boolean next24,
                               boolean daily, boolean precip, boolean air,
                               boolean sun, boolean moon, boolean radar,
                               boolean wind) {

        Realm realm = Realm.getDefaultInstance();
        UserSettings settings = realm.where(UserSettings.class).findFirst();

        try {

            // Same pattern as updateLanguage, with the ten feature flags forwarded unchanged in
            // their declared order.
            realm.executeTransaction(r -> setFeatureFlags(new UserSettings[]{settings}, photo, detail,
                    next24, daily, precip, air, sun, moon,
                    radar, wind, r));


        } catch (Exception ignored) {
            EmptyHooks.onRepositoryError("updateFeatures " + ignored.getMessage());
        } finally {
            realm.close();
        }

    }

    @Override
    public void setUpdateInterval(long minutes) {

        Realm realm = Realm.getDefaultInstance();
        UserSettings settings = realm.where(UserSettings.class).findFirst();

        try {

            realm.executeTransaction(r -> applyUpdateInterval(new UserSettings[]{settings}, minutes, r));

        } catch (Exception ignored) {
            // The updateTimeJob label is also used by setDailyNotification and
            // setOngoingNotification.
            EmptyHooks.onRepositoryError("updateTimeJob " + ignored.getMessage());
        } finally {
            realm.close();
        }

    }

    @Override
    public void setDailyNotification(boolean daily) {

        Realm realm = Realm.getDefaultInstance();
        UserSettings settings = realm.where(UserSettings.class).findFirst();

        try {

            realm.executeTransaction(r -> applyDailyNotification(new UserSettings[]{settings}, daily, r));

        } catch (Exception ignored) {
            EmptyHooks.onRepositoryError("updateTimeJob " + ignored.getMessage());
        } finally {
            realm.close();
        }

    }

    @Override
    public void setOngoingNotification(boolean onGoing) {

        Realm realm = Realm.getDefaultInstance();
        UserSettings settings = realm.where(UserSettings.class).findFirst();

        try {

            realm.executeTransaction(r -> applyOngoingNotification(new UserSettings[]{settings}, onGoing, r));

        } catch (Exception ignored) {
            EmptyHooks.onRepositoryError("updateTimeJob " + ignored.getMessage());
        } finally {
            realm.close();
        }
    }

    @Override
    public void updateDisplayOptions(boolean celsius, boolean is12h, boolean precipMm,
                                     int speed, boolean km, int pressure) {


        Realm realm = Realm.getDefaultInstance();
        UserSettings settings = realm.where(UserSettings.class).findFirst();

        try {

            realm.executeTransaction(r -> setDisplayOptions(new UserSettings[]{settings}, celsius, is12h, precipMm,
                    speed, km, pressure, r));


        } catch (Exception ignored) {
            // These errors carry the updateFeatures label, the same one updateFeatures uses.
            EmptyHooks.onRepositoryError("updateFeatures " + ignored.getMessage());
        } finally {
            realm.close();
        }

    }

    @Override
    public SettingMapping getSettings() {

        Realm realm = null;
        try {

            realm = Realm.getDefaultInstance();
            UserSettings settings = realm.where(UserSettings.class).findFirst();
            if (settings != null) {
                // The conversion happens before the finally block closes the instance. No settings
                // record or a failing query ends in the null below.
                return settings.toMapping();
            }


        } catch (Exception ignored) {

        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return null;
    }

    @Override
    public void deleteCurrent(String pageId) {

        Realm realm = null;

        try {

            realm = Realm.getDefaultInstance();

            // Lookup and delete both happen inside deletePlace within the transaction, so an
            // unknown pageId just commits an empty transaction.
            realm.executeTransaction(r -> deletePlace(pageId, r));


        } catch (Exception ignored) {

        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void updateLatLon(String pageId, double lat, double lon) {

        Realm realm = null;

        try {

            realm = Realm.getDefaultInstance();
            final LocationWeatherRecord place = realm.where(LocationWeatherRecord.class)
                    .equalTo("pageId", pageId)
                    .findFirst();

            // Only an existing record is written, and an unknown pageId does nothing.
            if (place != null) {

                realm.executeTransaction(r -> applyLatLon(place, lat, lon, r));
            }

        } catch (Exception ignored) {

        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void updateLocationKey(String pageId, String locationKey) {

        Realm realm = null;

        try {

            realm = Realm.getDefaultInstance();
            final LocationWeatherRecord place = realm.where(LocationWeatherRecord.class)
                    .equalTo("pageId", pageId)
                    .findFirst();

            // A missing record is not checked here. The transaction still runs, and
            // applyLocationKey handles the null.
            realm.executeTransaction(r -> applyLocationKey(place, locationKey, r));


        } catch (Exception ignored) {

        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    private static void setFeatureFlags(UserSettings[] settings, boolean photo
            , boolean detail, boolean next24, boolean daily, boolean precip,
                                        boolean air, boolean sun, boolean moon, boolean radar, boolean wind, Realm r) {
        // settings[0] is null only when updateFeatures found no stored settings. Then a new
        // UserSettings receives the flags before copyToRealm stores it.
        if (settings[0] == null) {
            settings[0] = new UserSettings();
        }
        settings[0].setDisplay(photo, detail, next24, daily
                , precip, air, sun, moon, radar, wind);
        r.copyToRealm(settings[0]);
    }

    private static void setDisplayOptions(UserSettings[] settings, boolean celsius
            , boolean is12h, boolean precipMm, int speed, boolean km,
                                          int pressure, Realm r) {
        // Same null handling as setFeatureFlags, applied to the unit and format options from
        // updateDisplayOptions.
        if (settings[0] == null) {
            settings[0] = new UserSettings();
        }
        settings[0].setUnits(celsius, is12h, precipMm, speed, km, pressure);
        r.copyToRealm(settings[0]);
    }

    private static void applyUpdateInterval(UserSettings[] settings, long minutes, Realm r) {
        if (settings[0] == null) {
            settings[0] = new UserSettings();
        }
        // minutes is stored as given, with no range check.
        settings[0].setUpdateInterval(minutes);
        r.copyToRealm(settings[0]);
    }

    private static void setLanguage(UserSettings[] settings, String lang, Realm r) {
        if (settings[0] == null) {
            settings[0] = new UserSettings();
        }
        settings[0].setLanguage(lang);
        r.copyToRealm(settings[0]);
    }

    private static void applyDailyNotification(UserSettings[] settings, boolean daily, Realm r) {
        if (settings[0] == null) {
            settings[0] = new UserSettings();
        }
        // The daily flag is stored through setNotificationEnabled.
        settings[0].setNotificationEnabled(daily);
        r.copyToRealm(settings[0]);
    }

    private static void applyOngoingNotification(UserSettings[] settings, boolean onGoing, Realm r) {
        if (settings[0] == null) {
            settings[0] = new UserSettings();
        }
        // The onGoing flag is stored through setNotificationSound.
        settings[0].setNotificationSound(onGoing);
        r.copyToRealm(settings[0]);
    }

    @Override
    public LocationWeatherMapping getLocation(String pageId) {

        try (Realm realm = Realm.getDefaultInstance()) {

            LocationWeatherRecord record = realm.where(LocationWeatherRecord.class)
                    .equalTo("pageId", pageId)
                    .findFirst();

            // toMapping runs before the try-with-resources block closes the instance. A missing
            // pageId or any exception gives null.
            return record != null ? record.toMapping() : null;

        } catch (Exception ignored) {

            return null;
        }
    }

    @Override
    public void updateAllData(String id, DailyForecastResponse forecast, CurrentConditionResponse currentCondition, ArrayList<HourlyForecastItem> hourlyForecastList, int aqi) {

        // Opened outside the try, so a failure to open reaches the caller instead of being
        // reported.
        Realm realm = Realm.getDefaultInstance();

        try {

            LocationWeatherRecord location = realm.where(LocationWeatherRecord.class)
                    .equalTo("pageId", id)
                    .findFirst();

            // When the location is missing, the forecast data is dropped and only a message goes
            // to EmptyHooks.onRepositoryError.
            if (location != null) {
                realm.executeTransaction(r -> updateAllWeather(location, forecast, hourlyForecastList, aqi, currentCondition, r));
            } else {
                EmptyHooks.onRepositoryError("updateAllData fail by location == null ");
            }

        } catch (Exception ignored) {
            // Any exception from the query or the transaction is reported with the updateAiq
            // label, and the new weather data is not kept.
            EmptyHooks.onRepositoryError("updateAiq " + ignored.getMessage());
        } finally {
            realm.close();
        }

    }

    private static void deletePlace(String pageId, Realm r) {
        // This hook call runs on every delete attempt, not only on failure, so onRepositoryError
        // also receives trace labels like this one.
        EmptyHooks.onRepositoryError("removePlace");
        LocationWeatherRecord place = r.where(LocationWeatherRecord.class).equalTo("pageId", pageId).findFirst();
        if (place != null) {
            place.deleteFromRealm();
        }
    }

    private static void insertSettings(UserSettings userSettings, Realm r) {

        // Runs inside initSettings' transaction, so the stored UserSettings keeps whatever
        // defaults its constructor sets.
        EmptyHooks.onRepositoryError("initSetting");
        r.copyToRealm(userSettings);
    }

    private static void insertPlace(Place place, LocationWeatherRecord locationWeatherRecord,
                                    boolean isFirst, Realm r) {

        EmptyHooks.onRepositoryError("addNewPlace");
        // With a Place, its id, name and coordinates fill the record. With null and isFirst true,
        // only the key is set, to "0". With null and isFirst false, the record is stored with its
        // default values alone.
        if (place != null) {
            locationWeatherRecord.setKeyValue(place.getId());
            locationWeatherRecord.setEnglishCityNameValue(place.getName().toString());
            locationWeatherRecord.setLatitudeValue(place.getLatLng().latitude);
            locationWeatherRecord.setLongitudeValue(place.getLatLng().longitude);

        } else {

            if (isFirst) {
                locationWeatherRecord.setKeyValue("0");
            }
        }

        r.copyToRealm(locationWeatherRecord);
    }


    private static void applyLatLon(LocationWeatherRecord place, double lat, double lon, Realm r) {

        // Called only with a record that updateLatLon has already found.
        EmptyHooks.onRepositoryError("updateLatLon");
        place.setLatitudeValue(lat);
        place.setLongitudeValue(lon);
        r.copyToRealm(place);
    }

    /**
     * A null record is only reported to EmptyHooks.onRepositoryError, and nothing is stored.
     */
    private static void applyLocationKey(LocationWeatherRecord place, String locationKey, Realm r) {
        if (place != null) {
            EmptyHooks.onRepositoryError("updateLocationKey");
            // The locationKey argument is written through setCountryNameValue.
            place.setCountryNameValue(locationKey);
            r.copyToRealm(place);
        } else {
            EmptyHooks.onRepositoryError("Update Location Key Fail By location == null");
        }
    }

    private static void applyPlaceName(LocationWeatherRecord place, String name, Realm r) {

        // Called only after updatePlaceName has found the record. The new name replaces the
        // English city name value.
        EmptyHooks.onRepositoryError("updatePlaceName");
        place.setEnglishCityNameValue(name);
        r.copyToRealm(place);
    }

    private static void updateAllWeather(LocationWeatherRecord location,
                                         DailyForecastResponse forecast, ArrayList<HourlyForecastItem> hourlyForecasts,
                                         int aqi, CurrentConditionResponse currentCondition, Realm r) {
        // Daily, hourly, the aqi value and current conditions are all applied inside the same
        // lambda before the record is passed to r.copyToRealm.
        location.updateDaily(forecast);
        // updateHourly and updateCurrent receive the transaction's Realm, while updateDaily and
        // updateAuxiliaryIndex do not. If any step throws, executeTransaction cancels the whole
        // write and rethrows into updateAllData's catch.
        location.updateHourly(hourlyForecasts, r);
        location.updateAuxiliaryIndex(aqi);
        location.updateCurrent(currentCondition, r);

        r.copyToRealm(location);
    }
}
