/*
 * Sets the package-private presenter field of a MainActivity directly, which works because both
 * classes share a package.
 */
package com.weather.weather.ui.main;

import mainmvp.MainMvpPresenter;
import mainmvp.MainMvpView;

public final class MainActivityInjector {

  //region StaticMethods
  public static void injectPresenter(MainActivity activity, MainMvpPresenter<MainMvpView> presenter) {
    activity.presenter = presenter;
  } //endregion
}
