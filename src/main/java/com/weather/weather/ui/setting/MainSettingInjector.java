package com.weather.weather.ui.setting;

import setting.MainSettingView;
import setting.SettingPresenter;

/**
 * Sets the presenter field directly, so it relies on package access to that field.
 */
public final class MainSettingInjector {
  // Assigns the injected presenter to the activity.
  public static void injectPresenter(
      MainSettingActivity activity,
      SettingPresenter<MainSettingView> presenter) {
    activity.presenter = presenter;
  }
}
