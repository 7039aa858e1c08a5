/*
 * Sets DetailFragment's presenter field directly with the given presenter.
 */
package com.weather.weather.ui.detail;

import detail.DetailPresenter;
import detail.DetailView;

public final class DetailFragmentInjector {
  public static void injectPresenter(DetailFragment target, DetailPresenter<DetailView> presenter) {
    target.presenter = presenter;
  }
}
