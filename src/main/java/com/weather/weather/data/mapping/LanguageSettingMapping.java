/*
 * Wraps a single language code String, set in the constructor and replaceable by setter; no check
 * is made, so null or empty is stored as given.
 */
package com.weather.weather.data.mapping;

public class LanguageSettingMapping {

    private String currentLangCode;

    public LanguageSettingMapping(String currentLangCode) {
        this.currentLangCode = currentLangCode;
    }

    public String getCurrentLangCode() {
        return currentLangCode;
    }

    public void setCurrentLangCode(String currentLangCode) {
        this.currentLangCode = currentLangCode;
    }

}
