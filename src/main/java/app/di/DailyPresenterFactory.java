package app.di;

import k9.b;
import daily.DailyPresenterBase;
import daily.DailyView;
import daily.Presenter;

/**
 * Static-only: the module hands back the DailyPresenterBase argument itself, typed as
 * Presenter<DailyView>.
 */
public final class DailyPresenterFactory {
  public static Presenter<DailyView> proxyProvideDailyPresenter(ActivityModule instance,
      DailyPresenterBase<DailyView> presenter) {
    return b.c(instance.provideDailyPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
