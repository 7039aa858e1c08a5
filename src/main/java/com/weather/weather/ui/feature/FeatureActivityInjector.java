/*
 * Puts the presenter into the activity's package-private field directly; this needs the same
 * package because the field has no access modifier.
 */
package com.weather.weather.ui.feature;

import feature.FeaturePresenter;
import feature.FeatureView;

public final class FeatureActivityInjector {

    public static void injectPresenter(FeatureActivity activity,
                                       FeaturePresenter<FeatureView> presenter) {

        activity.presenter = presenter;
    }
}
