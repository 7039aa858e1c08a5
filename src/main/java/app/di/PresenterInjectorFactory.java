package app.di;

import injector.PresenterInjector;
import injector.PresenterInput;
import k9.b;

/**
 * Static-only: the module hands back the PresenterInput argument itself, typed as
 * PresenterInjector.
 */
public final class PresenterInjectorFactory {
  public static PresenterInjector<Object> proxyProvidePresenterInjector(ActivityModule instance,
      PresenterInput<Object> presenter) {
    return b.c(instance.providePresenterInjector(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
