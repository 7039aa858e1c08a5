package notification;

import ui.base.MvpView;

/**
 * The notification settings screen.
 */
public interface NotiView extends MvpView {

    /**
     * Sets the two switches without saving anything.
     */
    void showNotificationSettings(boolean daily, boolean onGoing);
}
