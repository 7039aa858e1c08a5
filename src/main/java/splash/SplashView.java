package splash;

import ui.base.MvpView;

/**
 * The splash screen.
 */
public interface SplashView extends MvpView {

    /**
     * Leaves the splash: to the main flow when firstRunDone, else to the first-run language
     * choice.
     */
    void openNextScreen(boolean firstRunDone);
}
