/*
 * Static bridge to ActivityModule.provideActivityPresenter: it passes the input presenter through
 * and throws, via Preconditions.checkNotNull, if the module returns null.
 */
package app.di;

import activity.ActivityPresenter;
import activity.ActivityPresenterInput;
import dagger.internal.Preconditions;

public final class ActivityPresenterFactory {
  public static ActivityPresenter<Object> proxyProvideActivityPresenter(ActivityModule instance,
      ActivityPresenterInput<Object> presenter) {
    return Preconditions.checkNotNull(instance.provideActivityPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
