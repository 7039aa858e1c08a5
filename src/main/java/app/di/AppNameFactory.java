/*
 * Provider<String> for the app name: each get() calls AppModule.provideAppName and passes the
 * result through Preconditions.checkNotNull, so the module's fixed string comes back unchanged;
 * create() only wraps the constructor.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppNameFactory implements Provider<String> {

  private final AppModule module;

  public AppNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideAppName(module);
  }

  public static AppNameFactory create(AppModule module) {
    return new AppNameFactory(module);
  }

  public static String proxyProvideAppName(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
