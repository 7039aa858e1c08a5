package hourlymvp;

import android.content.Context;

import ui.base.MvpPresenter;

/**
 * Hourly screen presenter.
 */
public interface HourlyMvpPresenter<V extends HourlyMvpView> extends MvpPresenter<V> {

    /**
     * Shows the stored hours of the location saved under pageId.
     */
    void loadHourlyData(Context context, String pageId);
}
