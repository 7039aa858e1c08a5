/*
 * Loading-indicator contract, implemented by both the base activity and the base fragment.
 */
package ui.base;

public interface MvpView {

    void showLoading ();
    void hideLoading ();

}
