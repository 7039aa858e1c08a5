/*
 * Implements DataManager by delegation only and holds no state beyond the four collaborators fixed
 * at construction. The alias methods route to this class's own LocationRepository members, which
 * forward to the repository, so an alias and its target behave identically. Service calls hand
 * back the ApiHelper's observables unchanged, leaving subscription, threading and error handling
 * to the caller. findPlaceName is the one member with logic of its own: it wraps a blocking
 * geocoder lookup in a deferred observable.
 */
package data;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.libraries.places.api.model.Place;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.data.network.ApiHelper;
import com.weather.weather.data.network.model.accuweather.HourlyForecastItem;
import com.weather.weather.data.network.response.AirQualityIndexResponse;
import com.weather.weather.data.network.response.CurrentConditionResponse;
import com.weather.weather.data.network.response.DailyForecastResponse;
import com.weather.weather.data.network.response.GeopositionSearchResponse;
import com.weather.weather.data.network.response.LocationByIPResponse;
import com.weather.weather365.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import connection.ConnectionMonitor;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.realm.Realm;
import weather.repository.LocationRepository;

/**
 * Joins the location store, the weather services and the network state behind DataManager. Store
 * calls go to the LocationRepository, service calls to the Retrofit ApiHelper.
 */
public class AppDataManager implements DataManager {

    /**
     * Used only to read string resources, for the API key.
     */
    private final Context context;
    /**
     * Only asked for connectivity on demand; nothing here listens for changes.
     */
    private final ConnectionMonitor connectionMonitor;
    private final ApiHelper apiHelper;
    /**
     * Target of every store call, including the aliases below.
     */
    private final LocationRepository repository;

    public AppDataManager(Context context, ConnectionMonitor connectionMonitor, ApiHelper apiHelper,
                          LocationRepository repository) {
        this.context = context;
        this.connectionMonitor = connectionMonitor;
        this.apiHelper = apiHelper;
        this.repository = repository;
    }

    @Override
    public String getApiKey() {
        // Read from resources on every call, so the key comes from the build, not from stored
        // settings.
        return context.getString(R.string.weather_api_key);
    }

    @Override
    public boolean isConnected() {
        // A point-in-time answer; a later call may return a different value.
        return connectionMonitor.isConnected();
    }

    /**
     * Both settings aliases go through getSettings() rather than straight to the repository, so a
     * change to getSettings covers them too.
     */
    @Override
    public SettingMapping getSetting() {
        return getSettings();
    }

    @Override
    public SettingMapping getSettingMapping() {
        return getSettings();
    }

    /**
     * Both location aliases go through getLocation(id), so a null or unknown id gets whatever the
     * repository returns for it.
     */
    @Override
    public LocationWeatherMapping getLocationWeather(String id) {
        return getLocation(id);
    }

    @Override
    public LocationWeatherMapping getLocationWeatherMapping(String id) {
        return getLocation(id);
    }

    /**
     * Raw List type holding the same elements as getLocationWeatherList, so callers cast each
     * element to LocationWeatherMapping.
     */
    @Override
    public List getLocationWeathers() {
        return getLocations();
    }

    @Override
    public List<LocationWeatherMapping> getLocationWeatherList() {
        return getLocations();
    }

    @Override
    public Realm getDatabase() {
        return getRealm();
    }

    /**
     * The save* members map onto the update* members below with the same argument order;
     * saveCoordinates only renames lng to lon.
     */
    @Override
    public void saveCoordinates(String id, double lat, double lng) {
        updateLatLon(id, lat, lng);
    }

    @Override
    public void saveLocationKey(String id, String locationKey) {
        updateLocationKey(id, locationKey);
    }

    @Override
    public void savePlaceName(String id, String name) {
        updatePlaceName(id, name);
    }

    /**
     * Forwards daily, current, hourly and aqi to updateAllData in that order.
     */
    @Override
    public void saveWeather(String id, DailyForecastResponse daily, CurrentConditionResponse current,
                            ArrayList<HourlyForecastItem> hourly, int aqi) {
        updateAllData(id, daily, current, hourly, aqi);
    }

    @Override
    public ObservableSource<String> findPlaceName(Geocoder geocoder, double lat, double lng) {
        // fromCallable defers the lookup until subscription, so the blocking geocoder call runs on
        // the scheduler the caller subscribes on, and anything it throws reaches the subscriber as
        // onError instead of escaping.
        return Observable.fromCallable(() -> {
            // Asks for at most one address; only the best match is used.
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses == null || addresses.isEmpty()) {
                // A null or empty result becomes an error, because RxJava 2 does not let
                // fromCallable emit null.
                throw new IOException("No place is known at " + lat + "," + lng);
            }
            Address address = addresses.get(0);
            // Prefers the locality and falls back to the feature name when the address has no
            // locality.
            return address.getLocality() != null ? address.getLocality() : address.getFeatureName();
        });
    }

    @Override
    public Observable<GeopositionSearchResponse> geoSearch(String apiKey, String query, String language) {
        // Service calls are returned as is: no retry, scheduler or error mapping is added here.
        return apiHelper.geoSearch(apiKey, query, language);
    }

    @Override
    public Observable<LocationByIPResponse> getLocationByIP(String apiKey) {
        return apiHelper.getLocationByIP(apiKey);
    }

    @Override
    public Observable<DailyForecastResponse> getDailyForecast(String locationKey, String apiKey, boolean details,
                                                              String language, boolean metric) {
        return apiHelper.getDailyForecast(locationKey, apiKey, details, language, metric);
    }

    @Override
    public Observable<ArrayList<HourlyForecastItem>> getHourlyForecast(String locationKey, String apiKey,
                                                                       boolean details, String language, boolean metric) {
        return apiHelper.getHourlyForecast(locationKey, apiKey, details, language, metric);
    }

    @Override
    public Observable<ArrayList<CurrentConditionResponse>> getCurrentCondidion(String locationKey, String apiKey,
                                                                                boolean details, String language) {
        // Returns a list, while saveWeather takes a single CurrentConditionResponse, so callers
        // pick one element before storing.
        return apiHelper.getCurrentCondidion(locationKey, apiKey, details, language);
    }

    @Override
    public Observable<AirQualityIndexResponse> getAQI(String geoPath, String token) {
        // Unlike the other service calls, this one takes a geo path and token instead of the API
        // key.
        return apiHelper.getAQI(geoPath, token);
    }

    @Override
    public List<LocationWeatherMapping> getLocations() {
        // From here on every LocationRepository member forwards straight to the repository with no
        // extra check.
        return repository.getLocations();
    }

    @Override
    public void initSettings() {
        repository.initSettings();
    }

    @Override
    public void addPlace(Place place, boolean isCurrent) {
        repository.addPlace(place, isCurrent);
    }

    @Override
    public boolean hasLocation(String locationId) {
        return repository.hasLocation(locationId);
    }

    @Override
    public void updatePlaceName(String id, String name) {
        repository.updatePlaceName(id, name);
    }

    @Override
    public void updateLanguage(String language) {
        repository.updateLanguage(language);
    }

    @Override
    public void updateFeatures(boolean photo, boolean detail, boolean next24,
                               boolean daily, boolean precip, boolean air,
                               boolean sun, boolean moon, boolean radar, boolean wind) {
        repository.updateFeatures(photo, detail, next24, daily, precip,
                air, sun, moon, radar, wind);
    }

    @Override
    public void setUpdateInterval(long minutes) {
        repository.setUpdateInterval(minutes);
    }

    @Override
    public void setDailyNotification(boolean daily) {
        repository.setDailyNotification(daily);
    }

    @Override
    public void setOngoingNotification(boolean onGoing) {
        repository.setOngoingNotification(onGoing);
    }

    @Override
    public void updateDisplayOptions(boolean celsius, boolean is12h, boolean precipMm, int speed,
                                     boolean km, int pressure) {
        repository.updateDisplayOptions(celsius, is12h, precipMm, speed, km, pressure);
    }

    @Override
    public SettingMapping getSettings() {
        return repository.getSettings();
    }

    @Override
    public void deleteCurrent(String pageId) {
        repository.deleteCurrent(pageId);
    }

    @Override
    public void updateLatLon(String id, double lat, double lon) {
        repository.updateLatLon(id, lat, lon);
    }

    @Override
    public void updateLocationKey(String id, String locationKey) {
        repository.updateLocationKey(id, locationKey);
    }

    @Override
    public LocationWeatherMapping getLocation(String pageId) {
        return repository.getLocation(pageId);
    }

    @Override
    public void updateAllData(String id, DailyForecastResponse forecast, CurrentConditionResponse currentCondition,
                              ArrayList<HourlyForecastItem> hourlyForecastList, int aqi) {
        repository.updateAllData(id, forecast, currentCondition, hourlyForecastList, aqi);
    }

    @Override
    public Realm getRealm() {
        // Same source as getDatabase, which only calls this.
        return repository.getRealm();
    }
}
