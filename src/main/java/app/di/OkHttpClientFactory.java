/*
 * Provider<OkHttpClient> that delegates each get() to AppModule.provideOkHttpClient and checks the
 * result for null. Nothing is cached here, so every call builds a new client with the URL manager
 * hook, logging interceptor and 30-second timeouts.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Provider<OkHttpClient> {

  private final AppModule module;

  public OkHttpClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideOkHttpClient(module);
  }

  public static OkHttpClientFactory create(AppModule module) {
    return new OkHttpClientFactory(module);
  }

  public static OkHttpClient proxyProvideOkHttpClient(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
