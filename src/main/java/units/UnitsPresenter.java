package units;

import ui.base.MvpPresenter;

/**
 * Units screen presenter.
 */
public interface UnitsPresenter<V extends UnitsView> extends MvpPresenter<V> {

    /**
     * Shows the stored units.
     */
    void loadUnits();

    /**
     * Stores the units, then lets the view go on. Same argument order as applyUnitSettings.
     */
    void saveUnits(boolean celsius, boolean is12h, boolean precipMm, int speed, boolean km, int pressure);
}
