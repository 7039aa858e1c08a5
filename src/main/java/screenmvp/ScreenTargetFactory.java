/*
 * Passes the data manager and disposable holder to BasePresenter and adds nothing, since
 * ScreenTargetPresenter declares no methods of its own.
 */
package screenmvp;

import data.DataManager;
import io.reactivex.disposables.CompositeDisposable;
import ui.base.BasePresenter;

/**
 * ScreenTarget's presenter: holds a view and nothing else.
 */
public class ScreenTargetFactory<V> extends BasePresenter<V> implements ScreenTargetPresenter<V> {

    public ScreenTargetFactory(DataManager manager, CompositeDisposable holder) {
        super(manager, holder);
    }
}
