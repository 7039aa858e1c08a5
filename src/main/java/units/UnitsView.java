package units;

import ui.base.MvpView;

/**
 * The units screen.
 */
public interface UnitsView extends MvpView {

    /**
     * Checks the buttons for the given units. speed: 1 km/h, 2 kph, 3 mph, 4 m/s, 5 knots,
     * 6 ft/s; pressure: 1 mbar, 2 inHg, 3 psi, 4 bar, 5 mmHg.
     */
    void applyUnitSettings(boolean celsius, boolean is12h, boolean precipMm, int speed, boolean km, int pressure);

    /**
     * Called once the units are saved.
     */
    void proceedAfterUnits();
}
