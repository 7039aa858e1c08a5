package list;

import ui.base.MvpPresenter;

/**
 * Named only by app/di (ActivityModule and its factory); no screen uses it.
 */
public interface ListPresenter<V> extends ListView<V>, MvpPresenter<V> {
}
