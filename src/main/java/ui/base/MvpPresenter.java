package ui.base;

/**
 * Presenter lifecycle: attachView binds a view, detachView releases it.
 */
public interface MvpPresenter <V extends MvpView> {

    void attachView (V view);
    void detachView ();

    boolean isActive ();

}
