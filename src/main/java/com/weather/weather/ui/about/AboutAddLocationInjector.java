/*
 * Assigns a given presenter to an AboutAddLocation's package-visible field.
 */
package com.weather.weather.ui.about;

import mvp.Presenter;

public final class AboutAddLocationInjector {
    public static void injectPresenter(AboutAddLocation target, Presenter<Object> presenter) {
        target.presenter = presenter;
    }
}
