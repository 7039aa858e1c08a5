/*
 * Copies a ready-built presenter into the activity's package-private presenter field, the field
 * marked for injection there.
 */
package com.weather.weather.ui.widget;

import injector.PresenterInjector;

public final class WidgetActivityInjector {
    public static void injectPresenter(AllWidgetsActivity target, PresenterInjector<Object> presenterInjector) {
        target.presenter = presenterInjector;
    }
}
