package notification;

import ui.base.MvpPresenter;

/**
 * Notification settings presenter.
 */
public interface NotiPresenter<V extends NotiView> extends MvpPresenter<V> {

    /**
     * Shows the stored daily and ongoing flags.
     */
    void loadSettings();

    /**
     * Stores the daily notification flag.
     */
    void setDaily(boolean daily);

    /**
     * Stores the ongoing notification flag.
     */
    void setOnGoing(boolean onGoing);
}
