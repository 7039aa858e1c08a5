/*
 * Presenter for a screen with nothing to load: it only passes the data manager and disposable
 * holder on to BasePresenter, and init does nothing.
 */
package injector;

import android.content.Context;

import data.DataManager;
import io.reactivex.disposables.CompositeDisposable;
import ui.base.BasePresenter;

/**
 * All-widgets screen presenter. The screen only asks the launcher to pin widgets, so there is
 * nothing to load.
 */
public class PresenterInput<V> extends BasePresenter<V> implements PresenterInjector<V> {

    public PresenterInput(DataManager manager, CompositeDisposable holder) {
        super(manager, holder);
    }

    @Override
    public void init(Context context) {
    }
}
