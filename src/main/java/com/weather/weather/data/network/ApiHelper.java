/*
 * Declares the remote HTTP endpoints as a Retrofit interface whose methods each return an RxJava
 * Observable of a parsed response. Path and query annotations turn each argument into part of the
 * URL. Every method carries a Domain-Name header whose value is one of four server keys, which
 * groups the calls by service: AccuWeather locations and forecasts, sunrise and sunset times, air
 * quality, and the Dark Sky forecast. Callers pass the API key or token on every call, because no
 * method stores one.
 */
package com.weather.weather.data.network;

import com.weather.weather.data.network.model.accuweather.AlarmItem;
import com.weather.weather.data.network.model.accuweather.HourlyForecastItem;
import com.weather.weather.data.network.model.accuweather.LanguageItem;
import com.weather.weather.data.network.response.AirQualityIndexResponse;
import com.weather.weather.data.network.response.AutoCompleteSearchResponse;
import com.weather.weather.data.network.response.CurrentConditionResponse;
import com.weather.weather.data.network.response.DailyForecastResponse;
import com.weather.weather.data.network.response.DarkSkyResponse;
import com.weather.weather.data.network.response.GeopositionSearchResponse;
import com.weather.weather.data.network.response.LocationByIPResponse;
import com.weather.weather.data.network.response.SunRiseSetResponse;

import java.util.ArrayList;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Nothing is sent until the returned Observable is subscribed to. Each subscription issues its own
 * request, so subscribing twice makes two network calls.
 */
public interface ApiHelper {


    /*
    -----------------------------
    ---- WEATHER API SECTION ----
    -----------------------------
     */

    @GET("/locations/v1/cities/autocomplete")
    @Headers({"Domain-Name: ACCUWEATHER_SERVER_NAME"})
    Observable<AutoCompleteSearchResponse> autoCompleteSearch(@Query("apikey") String api_Key, @Query("q") String query, @Query("language") String language);



    /**
     * The apikey, q and language values go into the query string. Retrofit leaves out any query
     * parameter whose value is null instead of sending it empty.
     */
    @GET("/locations/v1/cities/geoposition/search")
    @Headers({"Domain-Name: ACCUWEATHER_SERVER_NAME"})
    Observable<GeopositionSearchResponse> geoSearch(@Query("apikey") String api_key,@Query("q") String q, @Query("language") String language);



    /**
     * The locationKey argument fills the {location_key} path segment and is URL-encoded by
     * Retrofit. The server replies with a JSON array, so the result is wrapped in an ArrayList.
     */
    @Headers({"Domain-Name: ACCUWEATHER_SERVER_NAME"})
    @GET("/currentconditions/v1/{location_key}")
    Observable<ArrayList<CurrentConditionResponse>> getCurrentCondidion(@Path("location_key") String locationKey, @Query("apikey") String api_key, @Query("details") boolean details, @Query("language") String language);


    /**
     * Unlike the other location calls, this one sends no language or details parameter; only the
     * location key and the API key go out.
     */
    @Headers({"Domain-Name: ACCUWEATHER_SERVER_NAME"})
    @GET("/alarms/v1/1day/{location_key}")
    Observable<ArrayList<AlarmItem>>getAlarm (@Path("location_key") String locationKey,@Query("apikey") String api_key);



    /**
     * Both boolean flags are sent as the literal text true or false. For example, details=true and
     * metric=false appear in the query string as given.
     */
    @Headers({"Domain-Name: ACCUWEATHER_SERVER_NAME"})
    @GET("/forecasts/v1/daily/10day/{location_key}")
    Observable<DailyForecastResponse> getDailyForecast(@Path("location_key") String idlocation, @Query("apikey") String api_key, @Query("details") boolean details, @Query("language") String language, @Query("metric") boolean metric);




    /**
     * The parameter is named geo, but it fills the same {location_key} segment as the other
     * forecast calls, so it needs the same kind of location key, not coordinates.
     */
    @GET("/forecasts/v1/hourly/72hour/{location_key}")
    @Headers({"Domain-Name: ACCUWEATHER_SERVER_NAME"})
    Observable<ArrayList<HourlyForecastItem>> getHourlyForecast(@Path("location_key") String geo, @Query("apikey") String api_key, @Query("details") boolean details, @Query("language") String language, @Query("metric") boolean metric);



    /**
     * Needs only the API key. The reply is a JSON array, which is parsed into a list of
     * LanguageItem.
     */
    @GET("/translations/v1/languages")
    @Headers({"Domain-Name: ACCUWEATHER_SERVER_NAME"})
    Observable<ArrayList<LanguageItem>> getLanguageSupport(@Query("apikey") String api_key);

    /**
     * Only the API key is sent. No address or location value is passed as an argument.
     */
    @GET("/locations/v1/cities/ipaddress")
    @Headers({"Domain-Name: ACCUWEATHER_SERVER_NAME"})
    Observable<LocationByIPResponse> getLocationByIP(@Query("apikey") String apiKey);

    /*
    -------------------------------
    ---- ASTRONOMY API SECTION ----
    -------------------------------
     */
    @GET("/json?")
    @Headers({"Domain-Name: SUNRISE_SET_SERVER_NAME"})
    Observable<SunRiseSetResponse> getSunRiseSet(@Query("lat") String lat, @Query("lng") String lng, @Query("date") String date, @Query("format") int month);



    /*
    ---------------------------------------
    ---- AIR QUALITY ALARM API SECTION ----
    ---------------------------------------
     */
    @GET("/feed/{geo_path}/")
    @Headers({"Domain-Name: AQI_SERVER_NAME"})
    Observable<AirQualityIndexResponse> getAQI(@Path("geo_path") String geo_Path, @Query("token") String token);


    /*
    -------------------------------------
    ---- DARK SKY API WEATHER REPORT ----
    -------------------------------------
     */
    @GET("/forecast/{token}/{geo}")
    @Headers({"Domain-Name: DARK_SKY_SERVERNAME"})
    Observable<DarkSkyResponse> getDarkSkyForecast(@Path("token") String token, @Path("geo") String geo, @Query("units") String units);

}
