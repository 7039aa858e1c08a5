package com.weather.weather.service;

import component.AppComponent;

public final class WeatherServiceInjector {
  /**
   * Sets repository directly, with the same effect as the component's inject.
   */
  public static void injectRepository(WeatherService service, AppComponent Component) {
    service.repository = Component;
  }

}
