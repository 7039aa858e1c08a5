/*
 * Sets the package-private presenter field of a HourlyActivity directly, which works because both
 * classes share a package.
 */
package com.weather.weather.ui.hourly;

import hourlymvp.HourlyMvpPresenter;
import hourlymvp.HourlyMvpView;

public final class HourlyActivityInjector {

  //region StaticMethods
  public static void injectPresenter(HourlyActivity activity, HourlyMvpPresenter<HourlyMvpView> presenter) {
    activity.presenter = presenter;
  } //endregion
}
