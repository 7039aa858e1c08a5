/*
 * Presenter contract whose attach forwards to attachView and whose init receives a Context.
 */
package injector;

import android.content.Context;

import ui.base.MvpPresenter;

/**
 * Presenter of the all-widgets screen.
 */
public interface PresenterInjector<V> extends MvpPresenter<V> {

    default void attach(V view) {
        attachView(view);
    }

    void init(Context context);
}
