/*
 * Builds the ApiHelper on demand: get() first obtains a Retrofit from the injected provider, then
 * has AppModule generate the API interface from it and rejects a null result. The static create()
 * simply calls the constructor.
 */
package app.di;

import com.weather.weather.data.network.ApiHelper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ApiHelperFactory implements Provider<ApiHelper> {

  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiHelperFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiHelper get() {
    // Retrofit is requested from its provider on each get(), before the module method runs.
    return proxyProvideApiHelper(module, retrofitProvider.get());
  }

  public static ApiHelperFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiHelperFactory(module, retrofitProvider);
  }

  public static ApiHelper proxyProvideApiHelper(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiHelper(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
