package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import connection.ConnectionMonitor;
import connection.ConnectionHelper;

/**
 * Provider for ConnectionMonitor; get() asks inputProvider for a ConnectionHelper each time,
 * and the module returns it unchanged.
 */
public final class RepositoryFactory implements Provider<ConnectionMonitor> {

  private final AppModule module;

  private final Provider<ConnectionHelper> inputProvider;

  public RepositoryFactory(AppModule module, Provider<ConnectionHelper> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public ConnectionMonitor get() {
    return proxyProvideRepository(module, inputProvider.get());
  }

  public static RepositoryFactory create(AppModule module,
      Provider<ConnectionHelper> inputProvider) {
    return new RepositoryFactory(module, inputProvider);
  }

  /**
   * Static form for callers already holding a ConnectionHelper; the result passes through
   * Preconditions.checkNotNull.
   */
  public static ConnectionMonitor proxyProvideRepository(AppModule instance,
      ConnectionHelper input) {
    return Preconditions.checkNotNull(instance.provideRepository(input), "Cannot return null from a non-@Nullable @Provides method");
  }
}
