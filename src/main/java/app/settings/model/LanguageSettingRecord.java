/*
 * Keeps the chosen language code as a Realm object with "en-us" as the default. updateFrom
 * replaces the code and toMapping wraps it in a LanguageSettingMapping.
 */
package app.settings.model;

import com.weather.weather.data.mapping.LanguageSettingMapping;

import io.realm.RealmObject;
import io.realm.app_settings_model_LanguageSettingRecordRealmProxyInterface;

public class LanguageSettingRecord extends RealmObject implements app_settings_model_LanguageSettingRecordRealmProxyInterface {

    private String language;

    public LanguageSettingRecord() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$language("en-us");
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public void realmSet$language(String value) {
        this.language = value;
    }

    public LanguageSettingMapping toMapping() {
        return new LanguageSettingMapping(realmGet$language());
    }


    /**
     * No check is made, so a null or empty string is stored exactly as given.
     */
    public void updateFrom(String language) {
        realmSet$language(language);
    }
}
