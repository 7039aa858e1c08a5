package alert;

import ui.base.MvpView;

/**
 * Named only by ActivityModule and AlertPresenterFactory.
 */
public interface AlertView extends MvpView {
}
