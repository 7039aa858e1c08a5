package profile;

import ui.base.MvpPresenter;

/**
 * Named only by app/di (ActivityModule and its factory); no screen uses it.
 */
public interface ProfilePresenter<V> extends MvpPresenter<V> {
}
