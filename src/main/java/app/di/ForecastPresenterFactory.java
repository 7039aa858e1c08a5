package app.di;

import k9.b;
import forecast.ForecastPresenter;
import forecast.ForecastPresenterInput;

/**
 * Static-only: the module hands back the ForecastPresenterInput argument itself, typed as
 * ForecastPresenter<Object>.
 */
public final class ForecastPresenterFactory {
  public static ForecastPresenter<Object> proxyProvideForecastPresenter(ActivityModule instance,
      ForecastPresenterInput<Object> presenter) {
    return b.c(instance.provideForecastPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
