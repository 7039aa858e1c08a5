/*
 * Presenter for the about-add-location screen. It only passes the data manager and disposable
 * holder up to BasePresenter, and onInit is a required Presenter hook left empty.
 */
package aboutmvp;

import android.content.Context;

import data.DataManager;
import io.reactivex.disposables.CompositeDisposable;
import mvp.Presenter;
import ui.base.BasePresenter;

/**
 * About-add-location presenter. The screen is fixed text and an OK button, so there is nothing to
 * load.
 */
public class AboutAddLocationFactory<V> extends BasePresenter<V> implements Presenter<V> {

    public AboutAddLocationFactory(DataManager manager, CompositeDisposable holder) {
        super(manager, holder);
    }

    @Override
    public void onInit(Context context) {
    }
}
