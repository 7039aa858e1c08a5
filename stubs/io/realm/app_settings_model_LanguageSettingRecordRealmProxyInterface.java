// Stand-in for the proxy interface that Realm's annotation processor generates for LanguageSettingRecord:
// the accessors the record implements.
package io.realm;


public interface app_settings_model_LanguageSettingRecordRealmProxyInterface {
    String realmGet$language();
    void realmSet$language(String value);
}
