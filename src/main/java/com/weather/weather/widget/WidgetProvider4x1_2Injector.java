/*
 * Sets the repository field on a WidgetProvider4x1_2 instance from the app component.
 */
package com.weather.weather.widget;

import data.AppDataManager;

public final class WidgetProvider4x1_2Injector {
  public static void injectRepository(WidgetProvider4x1_2 instance, AppDataManager repository) {
    instance.repository = repository;
  }
}
