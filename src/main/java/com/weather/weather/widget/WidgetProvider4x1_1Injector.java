/*
 * Sets the repository field on a WidgetProvider4x1_1 instance, as the app component requires.
 */
package com.weather.weather.widget;

import data.AppDataManager;

public final class WidgetProvider4x1_1Injector {
  public static void injectRepository(WidgetProvider4x1_1 instance, AppDataManager repository) {
    instance.dataManager = repository;
  }
}
