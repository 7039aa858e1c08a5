/*
 * Assigns the given SplashPresenter to a SplashActivity's package-visible presenter field, the
 * field marked @Inject.
 */
package com.weather.weather.ui.splash;

import splash.SplashPresenter;
import splash.SplashView;

public final class SplashPresenterInjector {

    public static void injectPresenter(SplashActivity activity,
            SplashPresenter<SplashView> splashPresenter) {
        activity.presenter = splashPresenter;
    }
}
