package daily;

import android.content.Context;

import ui.base.MvpPresenter;

/**
 * Daily screen presenter.
 */
public interface Presenter<V extends DailyView> extends MvpPresenter<V> {

    /**
     * Loads the screen's ad, where there is one.
     */
    void loadAd();

    /**
     * Shows the stored forecast days of the location saved under pageId.
     */
    void loadDaily(Context context, String pageId);
}
