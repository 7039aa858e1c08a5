/*
 * Dagger-style factory that binds ConnectionMonitor. create stores the module and a helper
 * provider. Each get pulls a fresh ConnectionHelper and routes it through the static proxy, which
 * calls AppModule.provideConnectionMonitor. Nothing is cached here, so every get call asks the
 * module again.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import connection.ConnectionMonitor;
import connection.ConnectionHelper;

/**
 * Provider for ConnectionMonitor; get() asks inputProvider for a ConnectionHelper each time,
 * and the module returns it unchanged.
 */
public final class ConnectionMonitorFactory implements Provider<ConnectionMonitor> {

  private final AppModule module;

  private final Provider<ConnectionHelper> inputProvider;

  public ConnectionMonitorFactory(AppModule module, Provider<ConnectionHelper> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public ConnectionMonitor get() {
    return proxyProvideConnectionMonitor(module, inputProvider.get());
  }

  public static ConnectionMonitorFactory create(AppModule module,
      Provider<ConnectionHelper> inputProvider) {
    return new ConnectionMonitorFactory(module, inputProvider);
  }

  /**
   * Static form for callers already holding a ConnectionHelper; the result passes through
   * Preconditions.checkNotNull.
   */
  public static ConnectionMonitor proxyProvideConnectionMonitor(AppModule instance,
      ConnectionHelper input) {
    // A null from the module throws here with the given message rather than reaching the injected
    // field.
    return Preconditions.checkNotNull(instance.provideConnectionMonitor(input), "Cannot return null from a non-@Nullable @Provides method");
  }
}
