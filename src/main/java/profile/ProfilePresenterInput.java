package profile;

/**
 * Named only by app/di (ActivityModule and its factory); no screen uses it.
 */
public interface ProfilePresenterInput<V> extends ProfilePresenter<V> {
}
