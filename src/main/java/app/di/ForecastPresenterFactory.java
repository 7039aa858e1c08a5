/*
 * Delegates to ActivityModule.provideForecastPresenter, giving back the input as a
 * ForecastPresenter<Object>; a null result fails Preconditions.checkNotNull.
 */
package app.di;

import dagger.internal.Preconditions;
import forecast.ForecastPresenter;
import forecast.ForecastPresenterInput;

public final class ForecastPresenterFactory {
  public static ForecastPresenter<Object> proxyProvideForecastPresenter(ActivityModule instance,
      ForecastPresenterInput<Object> presenter) {
    return Preconditions.checkNotNull(instance.provideForecastPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
