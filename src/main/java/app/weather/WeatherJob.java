/*
 * Loads and saves the weather for one stored location, then reports the outcome as a broadcast
 * whose action is the location ID, with extra 1 for success or 0 for failure. Construction starts
 * the work. The ID "0" means the device itself: it is located through the fused location client
 * when both location permissions are granted, and by an IP lookup otherwise or when no cached
 * location exists. The coordinates are saved under "0", and searchGeoPosition then resolves a
 * location key through geoSearch and stores it. fetchWeatherData then requests four forecasts at
 * once and saves them together. Every Rx subscription is added to one CompositeDisposable.
 */
package app.weather;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.data.network.response.AirQualityIndexResponse;
import com.weather.weather.data.network.response.CurrentConditionResponse;
import com.weather.weather.data.network.response.DailyForecastResponse;
import com.weather.weather.data.network.response.GeopositionSearchResponse;
import com.weather.weather.data.network.model.accuweather.HourlyForecastItem;
import com.weather.weather.data.network.response.LocationByIPResponse;

import app.weather.util.WeatherJobLog;
import app.weather.util.LocationSettingsChecker;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.schedulers.Schedulers;

public class WeatherJob {
    private FusedLocationProviderClient locationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * Holds the most recent coordinates from any of the three locating paths; each path also saves
     * them to the repository under "0".
     */
    private double latitude;
    private double longitude;
    private DataManager repository;

    private String apiKey;

    private CompositeDisposable disposables;

    private Context context;

    private String key = "aaaaaaaaaaaaaaaaaaaaaaa";
    /**
     * "0" selects device location; any other value names a stored location. The value also becomes
     * the broadcast action.
     */
    private String locationId;

    /**
     * setupLocationRequest must run before loadWeather, because locateDevice can pass
     * locationRequest and locationCallback to requestLocationUpdates, and both would still be null
     * otherwise. The API key is read only once, here.
     */
    public WeatherJob(DataManager pRepository, Context pContext, String pLocationID) {
        WeatherJobLog.log("Init Weather Job");
        repository = pRepository;
        disposables = new CompositeDisposable();
        context = pContext;
        locationId = pLocationID;
        apiKey = repository.getApiKey();
        setupLocationRequest();
        loadWeather();
    }

    /**
     * Runs only when both fine and coarse permission are granted; otherwise it goes to the IP
     * lookup. With GPS off it asks for the cached last location, and with GPS on it asks for fresh
     * updates.
     */
    private void locateDevice() {
        WeatherJobLog.log("getCurrentLocation");
        LocationSettingsChecker locationSettingsChecker = new LocationSettingsChecker(context);
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationClient = LocationServices.getFusedLocationProviderClient(context);
            if (!locationSettingsChecker.isGpsEnabled()) {
                // get last location
                locationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        onLastLocation(task);
                    }
                });
            } else {
                // get current location
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                    }
                });
            }
        } else {
            fetchLocationByIp();
        }
    }

    private void searchLocation() {
        searchGeoPosition(null);
    }

    private void loadWeather() {
        if (locationId.equals("0")) {
            locateDevice();
        } else {
            searchLocation();
        }
    }

    /**
     * defer postpones findPlaceName until subscription, so the lookup runs on the io scheduler
     * instead of the caller's thread. On success the name is saved under the given ID and logged
     * with no broadcast; only a failure broadcasts 0.
     */
    private void resolvePlaceName(final String locationId, final double latitude, final double longitude) {
        WeatherJobLog.logPlaceName("getPlaceName");
        final Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        Observable<String> placeNameExcutor = Observable.defer(() -> reverseGeocode(geocoder, latitude, longitude));
        getDisposables().add(placeNameExcutor.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).map(placeName -> savePlaceName(locationId, placeName)).subscribe(name -> logPlaceName(name), this::onPlaceNameError));
    }

    /**
     * Continues only when the mapping, the settings and a non-empty location key all exist;
     * otherwise it returns without any broadcast.
     */
    private void fetchWeatherData() {
        SettingMapping settingMapping = repository.getSettingMapping();
        LocationWeatherMapping locationWeatherMapping = repository.getLocationWeatherMapping(locationId);
        if (locationWeatherMapping != null && settingMapping != null && locationWeatherMapping.getLocationKey() != null && !locationWeatherMapping.getLocationKey().isEmpty()) {
            String locationKey = locationWeatherMapping.getLocationKey();
            String lang = settingMapping.getLanguageSetting().getCurrentLangCode();
            // Latitude 10.5 and longitude 20.25 give "geo:10.5;20.25", with a semicolon, unlike
            // the comma form used by searchGeoPosition.
            String geoQuery = "geo:" + String.valueOf(locationWeatherMapping.getLat()) + ";" + String.valueOf(locationWeatherMapping.getLng());
            Observable<DailyForecastResponse> callDailyForecast = repository.getDailyForecast(locationKey, apiKey, true, lang, true);
            Observable<ArrayList<HourlyForecastItem>> callHourlyForecast = repository.getHourlyForecast(locationKey, apiKey, true, lang, true);
            Observable<ArrayList<CurrentConditionResponse>> callCurrentCondition = repository.getCurrentCondidion(locationKey, apiKey, true, lang);
            Observable<AirQualityIndexResponse> callAqi = repository.getAQI(geoQuery, "YOUR_AQI_TOKEN");
            // zip waits for one item from each of the four calls before it calls combineForecasts.
            // An error from any call, or from combineForecasts, goes to onForecastError and is
            // broadcast as 0.
            getDisposables().add(Observable.zip(callDailyForecast, callHourlyForecast, callCurrentCondition, callAqi, this::combineForecasts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onForecastSaved, this::onForecastError));
        }
    }

    /**
     * Stores the key under this job's locationId and passes it down the chain, so the key is saved
     * before onKeyResolved runs.
     */
    private String saveGeoKey(GeopositionSearchResponse geopositionSearchResonse) throws Exception {
        saveLocationKey(geopositionSearchResonse.getKey());
        return geopositionSearchResonse.getKey();
    }

    /**
     * Ignores its argument: fetchWeatherData reads the key back from the repository, which works
     * because saveGeoKey stored it earlier in the chain.
     */
    private void onKeyResolved(String locationKey) throws Exception {
        fetchWeatherData();
    }

    private void onGeoSearchError(Throwable throwable) throws Exception {
        Log.e("Error", String.valueOf(throwable.getMessage()));
        broadcastResult(0);
    }

    /**
     * Coordinates are saved before searchGeoPosition because that method reads them back from the
     * repository mapping. The place-name lookup then runs alongside the geo search.
     */
    private void onIpLocated(LocationByIPResponse iPLocationResponse) throws Exception {
        WeatherJobLog.log("getByIp");
        if (iPLocationResponse != null && iPLocationResponse.getGeoPosition() != null) {
            latitude = iPLocationResponse.getGeoPosition().getLatitude();
            longitude = iPLocationResponse.getGeoPosition().getLongitude();
            repository.saveCoordinates("0", latitude, longitude);
            WeatherJobLog.log("getByIp lat = " + latitude + "Lon = " + longitude);
            searchGeoPosition(null);
            resolvePlaceName("0", latitude, longitude);
        } else {
            broadcastResult(0);
            WeatherJobLog.log("Cannot get IP Address");
        }
    }

    private void onIpLocationError(Throwable throwable) throws Exception {
        broadcastResult(0);
        WeatherJobLog.log("Cannot get IP Address");
    }

    /**
     * A successful task can still hold a null result when no cached location exists, and that case
     * also falls back to the IP lookup.
     */
    private void onLastLocation(Task<Location> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            latitude = task.getResult().getLatitude();
            longitude = task.getResult().getLongitude();
            repository.saveCoordinates("0", latitude, longitude);
            searchGeoPosition(null);
            resolvePlaceName("0", latitude, longitude);
        } else {
            // then get location by IP Address
            fetchLocationByIp();
        }
    }

    private ObservableSource<String> reverseGeocode(Geocoder geocoder, double latitude, double longitude) throws Exception {
        return repository.findPlaceName(geocoder, latitude, longitude);
    }

    private String savePlaceName(String locationId, String placeName) throws Exception {
        repository.savePlaceName(locationId, placeName);
        return placeName;
    }

    private static void logPlaceName(String name) throws Exception {
        WeatherJobLog.logPlaceName("getPlaceName --> " + name);
    }

    private void onPlaceNameError(Throwable throwable) throws Exception {
        WeatherJobLog.logPlaceName(throwable.getMessage());
        broadcastResult(0);
    }

    /**
     * Only the first current condition is saved; an empty list throws here, and zip routes that
     * exception to onForecastError. The returned Observable is used only as zip's output value.
     */
    private Observable<String> combineForecasts(DailyForecastResponse dailyForecastResponse, ArrayList<HourlyForecastItem> hourlyForecastResponses, ArrayList<CurrentConditionResponse> currentConditionResponse,
                                         AirQualityIndexResponse airQualityIndexResponse) throws Exception {
        repository.saveWeather(locationId,
                dailyForecastResponse, currentConditionResponse.get(0), hourlyForecastResponses, airQualityIndexResponse.getData().getAqi());
        return Observable.just("");
    }

    private void onForecastSaved(Observable<String> ignored) throws Exception {
        broadcastResult(1);
    }

    private void onForecastError(Throwable throwable) throws Exception {
        broadcastResult(0);
    }

    /**
     * The request asks for high accuracy, with a 10000 ms interval and a 5000 ms fastest interval.
     * The callback removes itself after the first result, so in practice it receives one update.
     */
    private void setupLocationRequest() {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                // Every non-null location in a batch starts its own geo search and place-name
                // lookup, so a batch of two locations starts two of each chain.
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        repository.saveCoordinates("0", latitude, longitude);
                        searchGeoPosition(null);
                        resolvePlaceName("0", latitude, longitude);
                    }
                }
                // Remove the location updates after finish, so the location request
                // stops listening to updates
                locationClient.removeLocationUpdates(locationCallback);
            }
        };
    }

    /**
     * Receivers filter on the location ID as the action and read "BROAD_CAST_EXTRA": 1 after the
     * forecast is saved, 0 on any failure.
     */
    private void broadcastResult(int finish) {
        Intent intent = new Intent();
        intent.setAction(locationId);
        intent.putExtra("BROAD_CAST_EXTRA", finish);
        context.sendBroadcast(intent);
    }

    private void saveLocationKey(String locationKey) {
        repository.saveLocationKey(locationId, locationKey);
    }

    /**
     * For a stored location that already has a key, the search is skipped and the weather is
     * loaded directly. For "0" the search always runs, because the coordinates may have changed.
     * When the mapping or the settings are missing, nothing runs and nothing is broadcast.
     */
    private void searchGeoPosition(String locationKey) {
        SettingMapping settingMapping = repository.getSettingMapping();
        LocationWeatherMapping locationWeatherMapping = repository.getLocationWeatherMapping(locationId);
        if (locationWeatherMapping != null && settingMapping != null) {
            if (!locationId.equals("0") && locationWeatherMapping.getLocationKey() != null && !locationWeatherMapping.getLocationKey().isEmpty()) {
                fetchWeatherData();
                return;
            }
            // Latitude 10.5 and longitude 20.25 give "10.5,20.25".
            String geoPoss = locationWeatherMapping.getLat() + "," + locationWeatherMapping.getLng();
            String lang = settingMapping.getLanguageSetting().getCurrentLangCode();
            // saveGeoKey runs on the main thread because of the first observeOn. delay without a
            // scheduler emits on the computation scheduler, so after 200 ms onKeyResolved runs
            // there, not on the main thread.
            getDisposables().add(repository.geoSearch(apiKey, geoPoss, lang).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(geopositionSearchResonse -> saveGeoKey(geopositionSearchResonse))
                    .observeOn(AndroidSchedulers.mainThread()).delay(200, TimeUnit.MILLISECONDS).subscribe(resolvedKey -> onKeyResolved(resolvedKey), this::onGeoSearchError));
        }
    }

    private void fetchLocationByIp() {
        // The IP lookup runs on io, and its result is handled on the computation scheduler.
        getDisposables().add(repository.getLocationByIP(apiKey).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).subscribe(this::onIpLocated, this::onIpLocationError));
    }

    private CompositeDisposable getDisposables() {
        return disposables;
    }
}
