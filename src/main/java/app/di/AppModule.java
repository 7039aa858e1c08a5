/*
 * Supplies application-wide objects: the Context, font settings, data and location repositories, a
 * connection monitor and the networking chain. That chain feeds the base URL, Gson and
 * OkHttpClient into one Retrofit, from which the ApiHelper interface is generated. Several methods
 * return the injected implementation under its interface type, and most are marked @Singleton;
 * provideContext, provideBaseUrl and provideAppName are not.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.weather.weather.data.network.ApiHelper;
import com.weather.weather365.R;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import data.AppDataManager;
import data.DataManager;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import connection.ConnectionMonitor;
import connection.ConnectionHelper;
import weather.repository.LocationRepository;
import weather.repository.LocationRepositoryImpl;

public class AppModule {

  private final Application application;
  public AppModule(Application application) {
    this.application = application;
  }

  /**
   * The font path is read from the app's assets, and a view can pick its own font through the
   * fontPath attribute.
   */
  @Singleton CalligraphyConfig provideCalligraphyConfig() {
    return new CalligraphyConfig.Builder()
        .setDefaultFontPath("fonts/Quicksand-Regular.ttf")
        .setFontAttrId(R.attr.fontPath)
        .build();
  }

  Context provideContext() {
    // The Application doubles as the Context, so consumers get an app-wide context rather than one
    // tied to a screen.
    return application;
  }

  /**
   * The AppDataManager itself serves as the DataManager; no separate object is made.
   */
  @Singleton DataManager provideDataManager(AppDataManager appDataManager) {
    return appDataManager;
  }

  String provideBaseUrl() {
    return "https://dataservice.accuweather.com";
  }

  String provideAppName() {
    return "ssv_android_app";
  }


  @Singleton
  ConnectionMonitor provideConnectionMonitor(ConnectionHelper connectionHelper) {
    return connectionHelper;
  }

  @Singleton
  LocationRepository provideLocationRepository(LocationRepositoryImpl locationRepository) {
    return locationRepository;
  }

  @Singleton
  ApiHelper provideApiHelper(Retrofit retrofit) {
    // Retrofit generates the ApiHelper implementation, so its requests use the base URL, client
    // and converters of the Retrofit passed in.
    return retrofit.create(ApiHelper.class);
  }

  @Singleton
  Retrofit provideRetrofit(Gson gson, OkHttpClient client, String baseUrl) {
    // The RxJava2 adapter lets ApiHelper methods return RxJava 2 types, and bodies are parsed with
    // the supplied Gson.
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
  }

  @Singleton
  Gson provideGson() {
    GsonBuilder gsonBuilder = new GsonBuilder();
    // JSON keys are matched in lower case with underscores, so a field named cityName reads and
    // writes the key city_name.
    gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    return gsonBuilder.create();
  }

  @Singleton
  OkHttpClient provideOkHttpClient() {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    // RetrofitUrlManager.with takes the builder so request URLs can be redirected at run time; the
    // 30-second read and connect timeouts are then set on that same builder.
    return RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()
        .addInterceptor(interceptor))
        .readTimeout(30, TimeUnit.SECONDS)
        .connectTimeout(30, TimeUnit.SECONDS)
        .build();
  }
}
