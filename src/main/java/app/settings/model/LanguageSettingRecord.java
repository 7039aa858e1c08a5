package app.settings.model;

import com.weather.weather.data.mapping.LanguageSettingMapping;

import io.realm.RealmObject;
import io.realm.y0_2;

public class LanguageSettingRecord extends RealmObject implements y0_2 {

    private String language;

    public LanguageSettingRecord() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Default language tag until updateFrom replaces it.
        B0("en-us");
    }

    @Override
    public String M0() {
        return language;
    }

    @Override
    public void B0(String value) {
        this.language = value;
    }

    public LanguageSettingMapping toMapping() {
        return new LanguageSettingMapping(M0());
    }


    /**
     * Stores the value as given, with no check, including null.
     */
    public void updateFrom(String language) {
        B0(language);
    }
}
