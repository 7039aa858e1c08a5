package app.di;

import javax.inject.Provider;

import k9.b;
import data.AppComponent;
import data.DataManager;

/**
 * Provider for DataManager; get() fetches an AppComponent from inputProvider each time, and the
 * module returns that same object.
 */
public final class DataSourceFactory implements Provider<DataManager> {

  private final AppModule module;

  private final Provider<AppComponent> inputProvider;

  public DataSourceFactory(AppModule module, Provider<AppComponent> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public DataManager get() {
    return proxyProvideDataSource(module, inputProvider.get());
  }

  public static DataSourceFactory create(AppModule module, Provider<AppComponent> inputProvider) {
    return new DataSourceFactory(module, inputProvider);
  }

  /**
   * Static form for callers already holding an AppComponent; the result passes through b.c.
   */
  public static DataManager proxyProvideDataSource(AppModule instance, AppComponent input) {
    return b.c(instance.provideDataSource(input), "Cannot return null from a non-@Nullable @Provides method");
  }
}
