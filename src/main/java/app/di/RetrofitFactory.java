/*
 * Assembles the Retrofit instance from three other providers: get() asks each for a Gson, an
 * OkHttpClient and a base URL, then hands all three to AppModule.provideRetrofit and checks the
 * result for null. The providers are fixed at construction, and create() is a static shortcut for
 * the constructor.
 */
package app.di;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Provider<Retrofit> {

  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Any Provider<String> type-checks here, so callers must pass the base URL provider and not the
   * app-name one.
   */
  private final Provider<String> baseUrlProvider;

  public RetrofitFactory(AppModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so Gson is fetched first; if any provider throws, the
    // module is never called.
    return proxyProvideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static RetrofitFactory create(AppModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new RetrofitFactory(module, gsonProvider, okHttpClientProvider, baseUrlProvider);
  }

  /**
   * Static form for callers that already hold Gson, client and base URL; the result passes through
   * Preconditions.checkNotNull.
   */
  public static Retrofit proxyProvideRetrofit(AppModule instance, Gson gson, OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, okHttpClient, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
