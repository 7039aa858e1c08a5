/*
 * Holds a view reference between attachView and detachView, plus the data manager and a composite
 * of Rx subscriptions that detachView disposes. Subclasses read the view, data manager and
 * settings through protected getters.
 */
package ui.base;

import com.weather.weather.data.mapping.SettingMapping;

import javax.inject.Inject;

import data.DataManager;
import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter <V> implements MvpPresenter<V> {

    private final CompositeDisposable disposables;
    private final DataManager      dataManager;

    private V view;

    @Inject
    public BasePresenter (DataManager manager, CompositeDisposable holder) {

        disposables          = holder;
        dataManager = manager;

    }

    @Override
    public void attachView (V view) {

        this.view = view;

    }

    @Override
    public void detachView () {

        // Disposing the composite ends every subscription it holds; RxJava also disposes anything
        // added to it afterwards right away.
        disposables.dispose();
        this.view = null;

    }

    protected V getView () {

        return view;

    }

    protected DataManager getDataManager() {
        return dataManager;
    }

    /**
     * The stored settings; the settings row is created first when there is none yet.
     */
    protected SettingMapping getSettings () {
        SettingMapping settings = dataManager.getSettings();
        if (settings == null) {
            dataManager.initSettings();
            settings = dataManager.getSettings();
        }
        return settings;
    }

    @Override
    public boolean isActive () {

        // False both with no data manager and when the manager reports no connection.
        return dataManager != null && dataManager.isConnected();

    }

}
