package splash;

import android.content.Context;

import ui.base.MvpPresenter;

/**
 * Splash screen presenter.
 */
public interface SplashPresenter<V extends SplashView> extends MvpPresenter<V> {

    /**
     * Prepares the store. Runs while the screen is still being created, so it never opens the next
     * screen itself.
     */
    void start(Context context);

    /**
     * Tells the view which screen comes next.
     */
    void decideNextScreen();
}
