package forecast;

import ui.base.MvpPresenter;

/**
 * Named only by app/di (ActivityModule and its factory); no screen uses it.
 */
public interface ForecastPresenter<V> extends MvpPresenter<V> {
}
