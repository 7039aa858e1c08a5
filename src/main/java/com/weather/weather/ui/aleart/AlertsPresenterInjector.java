/*
 * Assigns the given presenter to an AlertsActivity's package-visible field.
 */
package com.weather.weather.ui.aleart;

import mvp.Injector;

public final class AlertsPresenterInjector {
    public static void injectPresenter(AlertsActivity instance, Injector<Object> presenter) {
        instance.presenter = presenter;
    }
}
