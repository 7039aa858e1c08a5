/*
 * Language picker screen: it draws the offered languages as radio buttons, exposes their group so
 * the presenter can read the checked index, and closes itself.
 */
package language;

import android.widget.RadioGroup;

import com.weather.weather.data.network.model.lang.Language;

import java.util.ArrayList;

import ui.base.MvpView;

/**
 * The language picker.
 */
public interface LanguageDialogView extends MvpView {

    /**
     * One radio button per language, its id the list index; the one whose ISO equals currentISO
     * is checked.
     */
    void showLanguages(ArrayList<Language> languages, String currentISO);

    RadioGroup getLanguageGroup();

    void closeScreen();
}
