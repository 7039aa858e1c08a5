/*
 * Dagger-style factory that binds LocationRepository. create stores the module and the
 * implementation's provider. Each get fetches a LocationRepositoryImpl and hands it to
 * AppModule.provideLocationRepository via the static proxy. The factory keeps no result, so
 * sharing one repository rests entirely on how the input provider is scoped.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import weather.repository.LocationRepository;
import weather.repository.LocationRepositoryImpl;

/**
 * Provider for LocationRepository; get() asks inputProvider for a LocationRepositoryImpl each
 * time, and the module returns that object unchanged.
 */
public final class LocationRepositoryFactory implements Provider<LocationRepository> {

  private final AppModule module;

  private final Provider<LocationRepositoryImpl> inputProvider;

  public LocationRepositoryFactory(AppModule module,
      Provider<LocationRepositoryImpl> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public LocationRepository get() {
    return proxyProvideLocationRepository(module, inputProvider.get());
  }

  public static LocationRepositoryFactory create(AppModule module,
      Provider<LocationRepositoryImpl> inputProvider) {
    return new LocationRepositoryFactory(module, inputProvider);
  }

  /**
   * Static form for callers already holding a LocationRepositoryImpl; the result passes through
   * Preconditions.checkNotNull before return.
   */
  public static LocationRepository proxyProvideLocationRepository(AppModule instance,
      LocationRepositoryImpl input) {
    // A null result fails fast here with the message, so injection sites never receive a null
    // repository.
    return Preconditions.checkNotNull(instance.provideLocationRepository(input), "Cannot return null from a non-@Nullable @Provides method");
  }
}
