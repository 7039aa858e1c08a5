/*
 * Sets DailyActivity's presenter field directly with the given presenter.
 */
package com.weather.weather.ui.daily;

import daily.DailyView;
import daily.Presenter;

public final class DailyActivityInjector {
  public static void injectPresenter(DailyActivity target, Presenter<DailyView> presenter) {
    target.presenter = presenter;
  }
}
