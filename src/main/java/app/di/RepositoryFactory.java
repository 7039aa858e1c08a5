package app.di;

import javax.inject.Provider;

import k9.b;
import connection.ConnectionMonitor;
import connection.ConnectionMonitorInput;

/**
 * Provider for ConnectionMonitor; get() asks inputProvider for a ConnectionMonitorInput each time,
 * and the module returns it unchanged.
 */
public final class RepositoryFactory implements Provider<ConnectionMonitor> {

  private final AppModule module;

  private final Provider<ConnectionMonitorInput> inputProvider;

  public RepositoryFactory(AppModule module, Provider<ConnectionMonitorInput> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public ConnectionMonitor get() {
    return proxyProvideRepository(module, inputProvider.get());
  }

  public static RepositoryFactory create(AppModule module,
      Provider<ConnectionMonitorInput> inputProvider) {
    return new RepositoryFactory(module, inputProvider);
  }

  /**
   * Static form for callers already holding a ConnectionMonitorInput; the result passes through
   * b.c.
   */
  public static ConnectionMonitor proxyProvideRepository(AppModule instance,
      ConnectionMonitorInput input) {
    return b.c(instance.provideRepository(input), "Cannot return null from a non-@Nullable @Provides method");
  }
}
