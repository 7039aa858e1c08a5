/*
 * Provider<String> for the base URL: get() delegates to AppModule.provideBaseUrl, whose constant
 * passes the null check as is; by type alone it cannot be told apart from the app-name provider.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BaseUrlFactory implements Provider<String> {

  private final AppModule module;

  public BaseUrlFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideBaseUrl(module);
  }

  public static BaseUrlFactory create(AppModule module) {
    return new BaseUrlFactory(module);
  }

  public static String proxyProvideBaseUrl(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
