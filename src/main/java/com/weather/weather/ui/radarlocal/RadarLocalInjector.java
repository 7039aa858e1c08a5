package com.weather.weather.ui.radarlocal;

import activity.ActivityPresenter;

/**
 * Sets the presenter field directly, so it relies on package access to that field.
 */
public final class RadarLocalInjector {
  // Assigns the injected presenter to the activity.
  public static void injectPresenter(RadarLocalActivity activity, ActivityPresenter<Object> presenter) {
    activity.presenter = presenter;
  }
}
