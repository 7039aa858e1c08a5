package forecast;

/**
 * Named only by app/di (ActivityModule and its factory); no screen uses it.
 */
public interface ForecastPresenterInput<V> extends ForecastPresenter<V> {
}
