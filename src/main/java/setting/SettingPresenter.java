package setting;

import android.content.Context;

import ui.base.MvpPresenter;

/**
 * Settings hub presenter.
 */
public interface SettingPresenter<V extends MainSettingView> extends MvpPresenter<V> {

    /**
     * Shows the current language.
     */
    void initialize(Context context);
}
