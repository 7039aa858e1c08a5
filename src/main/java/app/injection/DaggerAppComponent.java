/*
 * Wires the application-level object graph and injects the app object, alarm receivers, services
 * and widgets. The constructor fills a chain of Provider fields in dependency order. Most of them
 * are wrapped in DoubleCheck, so each object is created lazily on its first get() and the same
 * instance is returned afterwards. Context, app name and base URL are instead read from AppModule
 * on every request. Receivers, services and widgets receive the memoized AppDataManager, the
 * application receives the memoized CalligraphyConfig, and getSettingsRepository returns the
 * memoized DataManager that AppModule derives from the AppDataManager provider.
 */
package app.injection;

import android.content.Context;

import com.google.gson.Gson;
import com.weather.weather.ApplicationImpl;
import com.weather.weather.ApplicationInjector;
import com.weather.weather.alarm.AlarmReceiver;
import com.weather.weather.alarm.AlarmReceiverInjector;
import com.weather.weather.alarm.AlarmReloadReceiverInjector;
import com.weather.weather.alarm.AlarmReloadReciver;
import com.weather.weather.data.network.ApiHelper;
import com.weather.weather.service.BackgroundService;
import com.weather.weather.service.BackgroundServiceInjector;
import com.weather.weather.service.WeatherService;
import com.weather.weather.service.WeatherServiceInjector;
import com.weather.weather.widget.WidgetProvider1x1;
import com.weather.weather.widget.WidgetProvider1x1Injector;
import com.weather.weather.widget.WidgetProvider4x1_1;
import com.weather.weather.widget.WidgetProvider4x1_1Injector;
import com.weather.weather.widget.WidgetProvider4x1_2;
import com.weather.weather.widget.WidgetProvider4x1_2Injector;
import com.weather.weather.widget.WidgetProvider4x1_3;
import com.weather.weather.widget.WidgetProvider4x1_3Injector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import data.AppDataManager;
import data.AppDataManagerFactory;
import data.DataManager;

import connection.ConnectionHelper;
import connection.ConnectionHelperFactory;
import connection.ConnectionMonitor;

import weather.repository.LocationRepository;
import weather.repository.LocationRepositoryImpl;
import weather.repository.LocationRepositoryImpl_Factory;

import app.di.ApiHelperFactory;
import app.di.AppModule;
import app.di.AppNameFactory;
import app.di.BaseUrlFactory;
import app.di.CalligraphyConfigFactory;
import app.di.ContextFactory;
import app.di.DataManagerFactory;
import app.di.GsonFactory;
import app.di.LocationRepositoryFactory;
import app.di.OkHttpClientFactory;
import app.di.ConnectionMonitorFactory;
import app.di.RetrofitFactory;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoized, so every receiver, service and widget injected by this component shares one
   * AppDataManager.
   */
  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<String> appNameProvider;

  private Provider<ApiHelper> apiHelperProvider;

  private Provider<String> baseUrlProvider;

  private Provider<CalligraphyConfig> calligraphyConfigProvider;

  private Provider<ConnectionHelper> connectionHelperProvider;

  private Provider<ConnectionMonitor> connectionMonitorProvider;

  private Provider<Context> contextProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<LocationRepositoryImpl> locationRepositoryImplProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private final AppModule module;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * Private so that instances come only from Builder, which guarantees a non-null AppModule before
   * initialize runs.
   */
  private DaggerAppComponent(AppModule moduleParam) {
    module = moduleParam;
    initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory keeps the Provider references it is given. Every provider
   * must be assigned before it is passed to a later factory; moving a line below its first use
   * would hand over a null provider.
   */
  private void initialize(AppModule module) {
    // Memoized, so the application always receives the same CalligraphyConfig.
    this.calligraphyConfigProvider = DoubleCheck.provider(CalligraphyConfigFactory.create(module));
    // Not memoized: each get() asks AppModule again, and the same holds for the app name and base
    // URL providers.
    this.contextProvider = ContextFactory.create(module);
    this.appNameProvider = AppNameFactory.create(module);
    // Depends on context and app name, which are both assigned just above.
    connectionHelperProvider = DoubleCheck.provider(ConnectionHelperFactory.create(contextProvider, appNameProvider));
    connectionMonitorProvider = DoubleCheck.provider(ConnectionMonitorFactory.create(module, connectionHelperProvider));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(module));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(module));
    this.baseUrlProvider = BaseUrlFactory.create(module);
    // Built once from the single Gson, the single OkHttpClient and the base URL read at that first
    // build; a different base URL returned by AppModule later does not reach this Retrofit.
    retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(module, gsonProvider, okHttpClientProvider, baseUrlProvider));
    apiHelperProvider = DoubleCheck.provider(ApiHelperFactory.create(module, retrofitProvider));
    // LocationRepositoryImpl needs only the context; the next line lets AppModule expose it as the
    // LocationRepository interface.
    locationRepositoryImplProvider = DoubleCheck.provider(LocationRepositoryImpl_Factory.create(contextProvider));
    locationRepositoryProvider = DoubleCheck.provider(LocationRepositoryFactory.create(module, locationRepositoryImplProvider));
    // Pulls together context, connection monitor, API helper and location repository. Because
    // these are all providers, none of them has to be built before the data manager itself is
    // first requested.
    appDataManagerProvider = DoubleCheck.provider(AppDataManagerFactory.create(contextProvider, connectionMonitorProvider, apiHelperProvider, locationRepositoryProvider));
    // Depends on appDataManagerProvider, so it must come last.
    dataManagerProvider = DoubleCheck.provider(DataManagerFactory.create(module, appDataManagerProvider));
  }

  /**
   * Receivers, services and widgets get AppDataManager straight from its provider, not the
   * DataManager returned by getSettingsRepository.
   */
  private AlarmReceiver injectAlarmReceiver2(AlarmReceiver instance) {
    AlarmReceiverInjector.inject(instance, appDataManagerProvider.get());
    return instance;
  }

  private AlarmReloadReciver injectAlarmReload2(AlarmReloadReciver instance) {
    AlarmReloadReceiverInjector.inject(instance, appDataManagerProvider.get());
    return instance;
  }

  /**
   * The application receives only the font configuration, not the data manager.
   */
  private ApplicationImpl injectApplication2(ApplicationImpl instance) {
    ApplicationInjector.injectCalligraphyConfig(instance, calligraphyConfigProvider.get());
    return instance;
  }

  private BackgroundService injectBackgroundService2(BackgroundService instance) {
    BackgroundServiceInjector.injectRepository(instance, appDataManagerProvider.get());
    return instance;
  }

  private WeatherService injectWeatherService2(WeatherService instance) {
    WeatherServiceInjector.injectRepository(instance, appDataManagerProvider.get());
    return instance;
  }

  private WidgetProvider1x1 injectWidget1x12(WidgetProvider1x1 instance) {
    WidgetProvider1x1Injector.injectRepository(instance, appDataManagerProvider.get());
    return instance;
  }

  private WidgetProvider4x1_1 injectWidget4x1_12(WidgetProvider4x1_1 instance) {
    WidgetProvider4x1_1Injector.injectRepository(instance, appDataManagerProvider.get());
    return instance;
  }

  private WidgetProvider4x1_2 injectWidget4x1_22(WidgetProvider4x1_2 instance) {
    WidgetProvider4x1_2Injector.injectRepository(instance, appDataManagerProvider.get());
    return instance;
  }

  private WidgetProvider4x1_3 injectWidget4x1_32(WidgetProvider4x1_3 instance) {
    WidgetProvider4x1_3Injector.injectRepository(instance, appDataManagerProvider.get());
    return instance;
  }

  @Override
  public void injectWidget1x1(WidgetProvider1x1 widgetProvider1x1) {
    injectWidget1x12(widgetProvider1x1);
  }

  @Override
  public void injectAlarmReceiver(AlarmReceiver alarmReceiver) {
    injectAlarmReceiver2(alarmReceiver);
  }

  /**
   * Returns the single memoized DataManager; the activity component calls this for every presenter
   * it builds.
   */
  @Override
  public DataManager getSettingsRepository() {
    return dataManagerProvider.get();
  }

  @Override
  public void injectWidget4x1_2(WidgetProvider4x1_2 widgetProvider4x1_2) {
    injectWidget4x1_22(widgetProvider4x1_2);
  }

  @Override
  public void injectWidget4x1_3(WidgetProvider4x1_3 widgetProvider4x1_3) {
    injectWidget4x1_32(widgetProvider4x1_3);
  }

  @Override
  public void injectBackgroundService(BackgroundService backgroundService) {
    injectBackgroundService2(backgroundService);
  }

  @Override
  public void injectWidget4x1_1(WidgetProvider4x1_1 widgetProvider4x1_1) {
    injectWidget4x1_12(widgetProvider4x1_1);
  }

  @Override
  public void injectWeatherService(WeatherService weatherService) {
    injectWeatherService2(weatherService);
  }

  @Override
  public void injectAlarmReload(AlarmReloadReciver alarmReloadReciver) {
    injectAlarmReload2(alarmReloadReciver);
  }

  @Override
  public void injectApplication(ApplicationImpl applicationImpl) {
    injectApplication2(applicationImpl);
  }

  /**
   * Only AppModule is required. The setter rejects null with NullPointerException, and build
   * throws IllegalStateException if appModule was never set.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
