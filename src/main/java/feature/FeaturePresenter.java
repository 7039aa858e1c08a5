package feature;

import ui.base.MvpPresenter;

/**
 * Feature toggles presenter.
 */
public interface FeaturePresenter<V extends FeatureView> extends MvpPresenter<V> {

    /**
     * Shows the stored toggles.
     */
    void loadFeatures();

    /**
     * Stores the toggles (same order as setFeatures) and closes the screen.
     */
    void saveFeatures(boolean photo, boolean detail, boolean next24, boolean daily, boolean precip, boolean air,
                      boolean sun, boolean moon, boolean radar, boolean radarButton, boolean wind);
}
