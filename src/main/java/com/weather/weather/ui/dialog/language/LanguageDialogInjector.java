/*
 * Assigns the presenter straight into the dialog's package-private field, which is why it sits in
 * the same package.
 */
package com.weather.weather.ui.dialog.language;

import language.LanguageDialogPresenter;
import language.LanguageDialogView;

public final class LanguageDialogInjector {

	public static void injectPresenter(LanguageDialog dialog,
			LanguageDialogPresenter<LanguageDialogView> presenter) {

		dialog.presenter = presenter;
	}
}
