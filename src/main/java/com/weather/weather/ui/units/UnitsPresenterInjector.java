/*
 * Assigns the given UnitsPresenter to a UnitsActivity's package-visible presenter field, the field
 * marked @Inject.
 */
package com.weather.weather.ui.units;

import units.UnitsPresenter;
import units.UnitsView;

public final class UnitsPresenterInjector {

    public static void injectPresenter(UnitsActivity activity,
            UnitsPresenter<UnitsView> unitsPresenter) {
        activity.presenter = unitsPresenter;
    }
}
