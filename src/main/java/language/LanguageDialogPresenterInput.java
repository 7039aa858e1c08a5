/*
 * Language picker presenter: one Languages.all() list feeds both the view and the lookup on save,
 * so a checked radio id maps back to its language by position. loadLanguages passes that list with
 * the current tag, and saveSelectedLanguage reads the checked id, stores that language's tag and
 * closes the view.
 */
package language;

import android.content.Context;
import android.widget.RadioGroup;

import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.data.network.model.lang.Language;

import java.util.ArrayList;

import data.DataManager;
import io.reactivex.disposables.CompositeDisposable;
import ui.base.BasePresenter;

/**
 * Language picker presenter: offers the fixed list in Languages (no network call) and stores the
 * tag of the checked one.
 */
public class LanguageDialogPresenterInput<V extends LanguageDialogView> extends BasePresenter<V>
        implements LanguageDialogPresenter<V> {

    /**
     * Built once per presenter; its order must match the radio ids the view created from it, or
     * saving would store the tag of another language.
     */
    private final ArrayList<Language> languages = Languages.all();

    public LanguageDialogPresenterInput(DataManager manager, CompositeDisposable holder) {
        super(manager, holder);
    }

    @Override
    public void loadLanguages(Context context) {
        V view = getView();
        if (view == null) {
            return;
        }
        view.showLanguages(languages, currentIso());
    }

    @Override
    public void saveSelectedLanguage() {
        V view = getView();
        if (view == null) {
            return;
        }
        RadioGroup group = view.getLanguageGroup();
        // Without a group the index is -1, as it is when nothing is checked; the range check below
        // rejects it, so nothing is stored but the view still closes.
        int index = group != null ? group.getCheckedRadioButtonId() : -1;
        // The checked id is the list index; with nothing checked the stored language stays.
        if (index >= 0 && index < languages.size()) {
            getDataManager().updateLanguage(languages.get(index).getISO());
        }
        view.closeScreen();
    }

    /**
     * The stored tag as the list spells it, or the stored tag itself, or the default when none is
     * stored. Never null.
     */
    private String currentIso() {
        SettingMapping settings = getDataManager().getSettings();
        String stored = settings != null && settings.getLanguageSetting() != null
                ? settings.getLanguageSetting().getCurrentLangCode() : null;
        if (stored == null) {
            return Languages.DEFAULT_ISO;
        }
        // Normalises the stored tag to the table's spelling so the view's equality check against
        // list tags can match, for example a stored "EN-US" becomes "en-us".
        String known = Languages.find(stored);
        return known != null ? known : stored;
    }
}
