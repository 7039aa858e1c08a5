/*
 * Sets the dialog's package-private presenter field directly, so it must stay in the dialog's
 * package.
 */
package com.weather.weather.ui.dialog.update;

import update.UpdateDialogPresenter;
import update.UpdateDialogView;

public final class UpdateDialogInjector {

	public static void injectPresenter(UpdateDialog dialog,
			UpdateDialogPresenter<UpdateDialogView> presenter) {

		dialog.presenter = presenter;
	}
}
