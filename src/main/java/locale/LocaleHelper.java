/*
 * Wraps a context so its resources use the stored language: it reads the settings through the
 * application's component and, when a language code is stored, returns a configuration context
 * with that locale; otherwise it returns the context unchanged.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;

import com.weather.weather.ApplicationImpl;
import com.weather.weather.data.mapping.SettingMapping;

import java.util.Locale;

/**
 * Gives a screen the language chosen in the language settings (an IETF tag such as "en-us").
 */
public class LocaleHelper {

    public static Context wrapContext(Context context) {
        SettingMapping settings = ((ApplicationImpl) context.getApplicationContext()).getAppComponent()
                .getSettingsRepository().getSettings();
        if (settings == null || settings.getLanguageSetting().getCurrentLangCode() == null) {
            return context;
        }
        // Copies the current configuration so only the locale changes.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(settings.getLanguageSetting().getCurrentLangCode()));
        return context.createConfigurationContext(configuration);
    }
}
