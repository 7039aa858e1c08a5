/*
 * initialize reads the settings row from the data manager, takes the current language code from
 * its language setting and shows the name Languages.nameOf gives for it. A missing row, language
 * setting or code all fall back to Languages.DEFAULT_ISO.
 */
package setting;

import android.content.Context;

import com.weather.weather.data.mapping.SettingMapping;

import data.DataManager;
import io.reactivex.disposables.CompositeDisposable;
import language.Languages;
import ui.base.BasePresenter;

/**
 * Settings hub presenter: shows the name of the stored language, as the language picker lists
 * it (the default language when none is stored).
 */
public class SettingPresenterInput<V extends MainSettingView> extends BasePresenter<V>
        implements SettingPresenter<V> {

    public SettingPresenterInput(DataManager manager, CompositeDisposable holder) {
        super(manager, holder);
    }

    @Override
    public void initialize(Context context) {
        V view = getView();
        // With no attached view nothing is read, since the result has nowhere to go.
        if (view == null) {
            return;
        }
        SettingMapping settings = getDataManager().getSettings();
        String iso = settings != null && settings.getLanguageSetting() != null
                ? settings.getLanguageSetting().getCurrentLangCode() : null;
        view.showCurrentLanguage(Languages.nameOf(iso != null ? iso : Languages.DEFAULT_ISO));
    }
}
