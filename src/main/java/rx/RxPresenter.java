package rx;

import ui.base.MvpPresenter;

/**
 * Named only by app/di (ActivityModule and its factory); no screen uses it.
 */
public interface RxPresenter<V> extends RxView<V>, MvpPresenter<V> {
}
