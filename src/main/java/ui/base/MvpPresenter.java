package ui.base;

/**
 * Presenter lifecycle: attachView binds a view, detachView releases it. Screens also call them
 * onAttach and onDetach.
 */
public interface MvpPresenter <V> {

    void attachView (V view);
    void detachView ();

    default void onAttach (V view) {
        attachView(view);
    }

    default void onDetach () {
        detachView();
    }

    boolean isActive ();

}
