/*
 * Dagger-style factory that binds DataManager. get obtains an AppDataManager from the input
 * provider and passes it to AppModule.provideDataManager through the static proxy. No instance is
 * held here, so whether callers share one manager depends on the input provider's scope.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import data.AppDataManager;
import data.DataManager;

/**
 * Provider for DataManager; get() fetches an AppDataManager from inputProvider each time, and the
 * module returns that same object.
 */
public final class DataManagerFactory implements Provider<DataManager> {

  private final AppModule module;

  private final Provider<AppDataManager> inputProvider;

  public DataManagerFactory(AppModule module, Provider<AppDataManager> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public DataManager get() {
    return proxyProvideDataManager(module, inputProvider.get());
  }

  public static DataManagerFactory create(AppModule module, Provider<AppDataManager> inputProvider) {
    return new DataManagerFactory(module, inputProvider);
  }

  /**
   * Static form for callers already holding an AppDataManager; the result passes through Preconditions.checkNotNull.
   */
  public static DataManager proxyProvideDataManager(AppModule instance, AppDataManager input) {
    // checkNotNull throws with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideDataManager(input), "Cannot return null from a non-@Nullable @Provides method");
  }
}
