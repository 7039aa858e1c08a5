package search;

import ui.base.MvpPresenter;

/**
 * Named only by app/di (ActivityModule and its factory); no screen uses it.
 */
public interface SearchPresenter<V> extends MvpPresenter<V> {
}
