package language;

import android.content.Context;

import ui.base.MvpPresenter;

/**
 * Language picker presenter.
 */
public interface LanguageDialogPresenter<V extends LanguageDialogView> extends MvpPresenter<V> {

    /**
     * Shows the languages the app offers with the stored one checked.
     */
    void loadLanguages(Context context);

    /**
     * Stores the checked language and closes the picker.
     */
    void saveSelectedLanguage();
}
