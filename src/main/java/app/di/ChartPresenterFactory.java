/*
 * Passes the chart presenter input to ActivityModule.provideChartPresenter and returns the same
 * object as a ChartPresenter, throwing through checkNotNull if it is null.
 */
package app.di;

import dagger.internal.Preconditions;
import chart.ChartPresenter;
import chart.ChartPresenterInput;
import chart.ChartView;

public final class ChartPresenterFactory {
  public static ChartPresenter<ChartView> proxyProvideChartPresenter(ActivityModule instance,
      ChartPresenterInput<ChartView> presenter) {
    return Preconditions.checkNotNull(instance.provideChartPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
