/*
 * Presenter contract whose attach and detach default to attachView and detachView, so implementers
 * need add nothing.
 */
package mvp;

import ui.base.MvpPresenter;

/**
 * Presenter of the alerts screen, which calls attach and detach.
 */
public interface Injector<V> extends MvpPresenter<V> {

    default void attach(V view) {
        attachView(view);
    }

    default void detach() {
        detachView();
    }
}
