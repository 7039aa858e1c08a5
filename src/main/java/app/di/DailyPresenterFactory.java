/*
 * Turns a DailyPresenterBase into the daily Presenter interface by calling
 * ActivityModule.provideDailyPresenter, with checkNotNull rejecting a null result.
 */
package app.di;

import dagger.internal.Preconditions;
import daily.DailyPresenterBase;
import daily.DailyView;
import daily.Presenter;

public final class DailyPresenterFactory {
  public static Presenter<DailyView> proxyProvideDailyPresenter(ActivityModule instance,
      DailyPresenterBase<DailyView> presenter) {
    return Preconditions.checkNotNull(instance.provideDailyPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
