/*
 * Contract the radar screen presenter meets: the base MVP presenter plus initialize.
 */
package activity;

import android.content.Context;

import ui.base.MvpPresenter;

/**
 * Presenter of the radar screen.
 */
public interface ActivityPresenter<V> extends MvpPresenter<V> {

    void initialize(Context context);
}
