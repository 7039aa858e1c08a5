/*
 * Gives NotiAcitivity its presenter by plain assignment; a null presenter fails later, at
 * presenter.onAttach in initViews.
 */
package com.weather.weather.ui.notification;

import notification.NotiPresenter;
import notification.NotiView;

/**
 * Sets the package-private presenter field, so it must share NotiAcitivity's package.
 */
public final class NotiInjector {

    public static void injectPresenter(NotiAcitivity activity, NotiPresenter<NotiView> presenter) {
        activity.presenter = presenter;
    }
}
