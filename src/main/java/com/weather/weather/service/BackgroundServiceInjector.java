package com.weather.weather.service;

import component.AppComponent;

public final class BackgroundServiceInjector {
  /**
   * Sets repository directly, with the same effect as the component's inject.
   */
  public static void injectRepository(BackgroundService service, AppComponent Component) {
    service.repository = Component;
  }

}
