/*
 * Presenter contract adding one init step that receives a Context.
 */
package mvp;

import android.content.Context;

import ui.base.MvpPresenter;

/**
 * Presenter of the about-add-location screen.
 */
public interface Presenter<V> extends MvpPresenter<V> {

    void onInit(Context context);
}
