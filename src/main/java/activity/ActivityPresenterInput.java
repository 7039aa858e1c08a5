/*
 * Implements ActivityPresenter by handing its dependencies to BasePresenter. initialize does
 * nothing, so calling it before or after the view attaches makes no difference.
 */
package activity;

import android.content.Context;

import data.DataManager;
import io.reactivex.disposables.CompositeDisposable;
import ui.base.BasePresenter;

/**
 * Radar screen presenter. The screen loads its map page itself, so there is nothing to load here.
 */
public class ActivityPresenterInput<V> extends BasePresenter<V> implements ActivityPresenter<V> {

    public ActivityPresenterInput(DataManager manager, CompositeDisposable holder) {
        super(manager, holder);
    }

    @Override
    public void initialize(Context context) {
    }
}
