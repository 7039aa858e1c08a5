package update;

import android.content.Context;

import ui.base.MvpPresenter;

/**
 * Update frequency presenter.
 */
public interface UpdateDialogPresenter<V extends UpdateDialogView> extends MvpPresenter<V> {

    /**
     * Checks the option matching the stored frequency.
     */
    void loadFrequency(Context context);

    /**
     * Stores the chosen frequency and closes the picker. code: 10080 30 min, 10081 1 h,
     * 10082 2 h, 10083 3 h.
     */
    void setUpdateFrequency(int code);
}
