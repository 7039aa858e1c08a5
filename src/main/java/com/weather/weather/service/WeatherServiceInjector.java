/*
 * Sets the service's package-private repository field from outside the class.
 */
package com.weather.weather.service;

import data.AppDataManager;

public final class WeatherServiceInjector {
  public static void injectRepository(WeatherService service, AppDataManager repository) {
    service.repository = repository;
  }

}
