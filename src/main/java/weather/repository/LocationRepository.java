/*
 * Declares the storage operations the app uses for saved locations, one user-settings record and
 * cached weather data, plus getRealm for direct database access. Methods that act on one stored
 * location identify it by a string page id, except addPlace, which takes a Place. The settings
 * methods take no id.
 */
package weather.repository;

import com.google.android.libraries.places.api.model.Place;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.data.network.model.accuweather.HourlyForecastItem;
import com.weather.weather.data.network.response.CurrentConditionResponse;
import com.weather.weather.data.network.response.DailyForecastResponse;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public interface LocationRepository {
    List<LocationWeatherMapping> getLocations();

    void initSettings();

     void addPlace(Place place, boolean isCurrent);

    boolean hasLocation(String locationId);

     void updatePlaceName(String id, String name);

    void updateLanguage(String language);

    /**
     * The ten flags are positional, so their order must match the order the implementation passes
     * to UserSettings.setDisplay.
     */
    void updateFeatures(boolean photo, boolean detail, boolean next24,
                        boolean daily, boolean precip, boolean air,
                        boolean sun, boolean moon, boolean radar, boolean wind);

    void setUpdateInterval(long minutes);

    void setDailyNotification(boolean daily);

    void setOngoingNotification(boolean onGoing);

     /**
      * speed and pressure are int selectors whose meanings are defined by UserSettings.setUnits,
      * not here.
      */
     void updateDisplayOptions(boolean celsius, boolean is12h, boolean precipMm, int speed,
                               boolean km, int pressure);

    SettingMapping getSettings();

    void deleteCurrent(String pageId);

    void updateLatLon(String id, double lat, double lon);

     void updateLocationKey(String id, String locationKey);

    LocationWeatherMapping getLocation(String pageId);

    void updateAllData(String id, DailyForecastResponse forecast, CurrentConditionResponse currentCondition, ArrayList<HourlyForecastItem> hourlyForecastList, int aqi);

    Realm getRealm();
}
