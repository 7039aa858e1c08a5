/*
 * Calls ActivityModule.providePresenterInjector so a PresenterInput<Object> is returned as a
 * PresenterInjector<Object>, failing through checkNotNull on null.
 */
package app.di;

import injector.PresenterInjector;
import injector.PresenterInput;
import dagger.internal.Preconditions;

public final class PresenterInjectorFactory {
  public static PresenterInjector<Object> proxyProvidePresenterInjector(ActivityModule instance,
      PresenterInput<Object> presenter) {
    return Preconditions.checkNotNull(instance.providePresenterInjector(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
