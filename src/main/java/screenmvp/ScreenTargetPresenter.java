package screenmvp;

import ui.base.MvpPresenter;

/**
 * Presenter of ScreenTarget.
 */
public interface ScreenTargetPresenter<V> extends MvpPresenter<V> {
}
