/*
 * setFeatures fills the eleven switches in the presenter's argument order; closeScreen follows a
 * save.
 */
package feature;

import ui.base.MvpView;

/**
 * The feature toggles screen.
 */
public interface FeatureView extends MvpView {

    void setFeatures(boolean photo, boolean detail, boolean next24, boolean daily, boolean precip, boolean air,
                     boolean sun, boolean moon, boolean radar, boolean radarButton, boolean wind);

    void closeScreen();
}
