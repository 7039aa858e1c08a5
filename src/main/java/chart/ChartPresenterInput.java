package chart;

/**
 * Named only by app/di (ActivityModule and its factory); no screen uses it.
 */
public interface ChartPresenterInput<V> extends ChartPresenter<V> {
}
