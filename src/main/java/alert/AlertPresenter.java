package alert;

import ui.base.MvpPresenter;

/**
 * Named only by ActivityModule and AlertPresenterFactory.
 */
public interface AlertPresenter<V> extends MvpPresenter<V> {
}
