/*
 * Yields the font configuration by calling AppModule.provideCalligraphyConfig and checking the
 * result for null.
 */
package app.di;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CalligraphyConfigFactory implements Provider<CalligraphyConfig> {

  private final AppModule module;

  public CalligraphyConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CalligraphyConfig get() {
    // No value is cached here, so each get() reaches the module method, which builds a new config
    // object.
    return proxyProvideCalligraphyConfig(module);
  }

  public static CalligraphyConfigFactory create(AppModule module) {
    return new CalligraphyConfigFactory(module);
  }

  public static CalligraphyConfig proxyProvideCalligraphyConfig(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideCalligraphyConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
