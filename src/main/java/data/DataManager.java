/*
 * Extends LocationRepository, so one DataManager reference gives presenters the stored locations
 * and settings as well as the remote weather calls; AppDataManager supplies it by delegation. The
 * network members return Observables for callers to subscribe to, and nothing runs until they do.
 */
package data;

import android.location.Geocoder;

import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.data.network.model.accuweather.HourlyForecastItem;
import com.weather.weather.data.network.response.AirQualityIndexResponse;
import com.weather.weather.data.network.response.CurrentConditionResponse;
import com.weather.weather.data.network.response.DailyForecastResponse;
import com.weather.weather.data.network.response.GeopositionSearchResponse;
import com.weather.weather.data.network.response.LocationByIPResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.realm.Realm;
import weather.repository.LocationRepository;

/**
 * The one entry point to stored locations and settings, the weather services and the network
 * state. Several members are other names for a LocationRepository member.
 */
public interface DataManager extends LocationRepository {

    /** The key sent to the weather services. */
    String getApiKey();

    /**
     * Current connectivity as reported by the connection monitor in AppDataManager; it is a
     * one-off check, not a stream.
     */
    boolean isConnected();

    /** Same as getSettings(). */
    SettingMapping getSetting();

    /** Same as getSettings(). */
    SettingMapping getSettingMapping();

    /** Same as getLocation(id). */
    LocationWeatherMapping getLocationWeather(String id);

    /** Same as getLocation(id). */
    LocationWeatherMapping getLocationWeatherMapping(String id);

    /** Same as getLocations(). */
    List getLocationWeathers();

    /** Same as getLocations(). */
    List<LocationWeatherMapping> getLocationWeatherList();

    /** Same as getRealm(): an open instance the caller closes. */
    Realm getDatabase();

    /**
     * The save* members are other names for updateLatLon, updateLocationKey and updatePlaceName
     * respectively, with the same argument order.
     */
    void saveCoordinates(String id, double lat, double lng);

    void saveLocationKey(String id, String locationKey);

    void savePlaceName(String id, String name);

    /**
     * Same as updateAllData: stores a full refresh of one location in one call.
     */
    void saveWeather(String id, DailyForecastResponse daily, CurrentConditionResponse current,
                     ArrayList<HourlyForecastItem> hourly, int aqi);

    /** The name of the place at these coordinates, or an error when the geocoder knows none. */
    ObservableSource<String> findPlaceName(Geocoder geocoder, double lat, double lng);

    Observable<GeopositionSearchResponse> geoSearch(String apiKey, String query, String language);

    Observable<LocationByIPResponse> getLocationByIP(String apiKey);

    /**
     * locationKey is the service's own key for the place, as stored through saveLocationKey, not
     * the page id used by the store.
     */
    Observable<DailyForecastResponse> getDailyForecast(String locationKey, String apiKey, boolean details,
                                                       String language, boolean metric);

    Observable<ArrayList<HourlyForecastItem>> getHourlyForecast(String locationKey, String apiKey, boolean details,
                                                                String language, boolean metric);

    /**
     * A list comes back even though one location is asked for; saveWeather takes a single element.
     */
    Observable<ArrayList<CurrentConditionResponse>> getCurrentCondidion(String locationKey, String apiKey,
                                                                         boolean details, String language);

    /**
     * The only service call keyed by a geo path and token rather than the API key.
     */
    Observable<AirQualityIndexResponse> getAQI(String geoPath, String token);
}
