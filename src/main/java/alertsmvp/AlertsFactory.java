/*
 * Presenter that adds nothing to BasePresenter. Its constructor only forwards the data manager and
 * the disposable holder, and the class serves as the Injector type.
 */
package alertsmvp;

import data.DataManager;
import io.reactivex.disposables.CompositeDisposable;
import mvp.Injector;
import ui.base.BasePresenter;

/**
 * Alerts screen presenter. The screen's switches are not wired to anything, so it only holds the
 * view.
 */
public class AlertsFactory<V> extends BasePresenter<V> implements Injector<V> {

    public AlertsFactory(DataManager manager, CompositeDisposable holder) {
        super(manager, holder);
    }
}
