package app.di;

import javax.inject.Provider;

import k9.b;

/**
 * Provider with no inputs; the module returns one fixed string, so every get() yields the same
 * base URL.
 */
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
    return b.c(instance.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
