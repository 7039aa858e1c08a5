/*
 * Sets the service's package-private repository field from outside the class.
 */
package com.weather.weather.service;

import data.AppDataManager;

public final class BackgroundServiceInjector {
  public static void injectRepository(BackgroundService service, AppDataManager repository) {
    service.repository = repository;
  }

}
