/*
 * Calls both providers again on each get, so every ConnectionHelper is new and uses whatever
 * context and name they return at that moment; nothing is cached. The static create builds a
 * factory from the same two providers.
 */
package connection;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provider that builds a new ConnectionHelper from the context and app name on every get().
 */
public final class ConnectionHelperFactory implements Provider<ConnectionHelper> {

  private final Provider<Context> contextProvider;

  private final Provider<String> appNameProvider;

  public ConnectionHelperFactory(Provider<Context> contextProvider, Provider<String> appNameProvider) {
    this.contextProvider = contextProvider;
    this.appNameProvider = appNameProvider;
  }

  @Override
  public ConnectionHelper get() {
    return new ConnectionHelper(contextProvider.get(), appNameProvider.get());
  }

  public static ConnectionHelperFactory create(Provider<Context> contextProvider, Provider<String> appNameProvider) {
    return new ConnectionHelperFactory(contextProvider, appNameProvider);
  }
}
