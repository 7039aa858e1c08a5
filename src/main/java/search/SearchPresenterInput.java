package search;

/**
 * Named only by app/di (ActivityModule and its factory); no screen uses it.
 */
public interface SearchPresenterInput<V> extends SearchPresenter<V> {
}
