/*
 * Provider<Gson> that calls AppModule.provideGson on every get() and checks the result for null;
 * nothing is cached here, so each call builds a fresh Gson with the underscore naming policy.
 */
package app.di;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GsonFactory implements Provider<Gson> {

  private final AppModule module;

  public GsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(module);
  }

  public static GsonFactory create(AppModule module) {
    return new GsonFactory(module);
  }

  public static Gson proxyProvideGson(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
