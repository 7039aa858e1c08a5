package alert;

/**
 * Named only by ActivityModule and AlertPresenterFactory.
 */
public interface AlertPresenterInput<V> extends AlertPresenter<V> {
}
