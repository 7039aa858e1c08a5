/*
 * javax.inject provider that defers building the data manager. Each get() asks the four input
 * providers for a value in the order context, connection monitor, API helper, repository, and
 * passes them to the AppDataManager constructor. Nothing is cached, so two get() calls give two
 * separate managers.
 */
package data;

import android.content.Context;

import com.weather.weather.data.network.ApiHelper;

import javax.inject.Provider;

import connection.ConnectionMonitor;
import weather.repository.LocationRepository;

/**
 * Provider that builds a new AppDataManager from its four inputs on every get().
 */
public final class AppDataManagerFactory implements Provider<AppDataManager> {

  private final Provider<Context> contextProvider;

  private final Provider<ConnectionMonitor> connectionMonitorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public AppDataManagerFactory(Provider<Context> contextProvider, Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<LocationRepository> locationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public AppDataManager get() {
    // Inputs are resolved at get() time, not at construction, so each call reads its providers
    // again.
    return new AppDataManager(contextProvider.get(), connectionMonitorProvider.get(), apiHelperProvider.get(),
        locationRepositoryProvider.get());
  }

  /**
   * Static factory with the constructor's argument order; it only calls new.
   */
  public static AppDataManagerFactory create(Provider<Context> contextProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new AppDataManagerFactory(contextProvider, connectionMonitorProvider, apiHelperProvider,
        locationRepositoryProvider);
  }
}
