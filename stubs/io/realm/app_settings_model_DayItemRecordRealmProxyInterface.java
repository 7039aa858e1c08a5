// Stand-in for the proxy interface that Realm's annotation processor generates for DayItemRecord:
// the accessors the record implements.
package io.realm;

import app.settings.model.WindSetting;

public interface app_settings_model_DayItemRecordRealmProxyInterface {
    int realmGet$icon();
    void realmSet$icon(int value);
    String realmGet$iconPhrase();
    void realmSet$iconPhrase(String value);
    String realmGet$longPhrase();
    void realmSet$longPhrase(String value);
    WindSetting realmGet$wind();
    void realmSet$wind(WindSetting value);
    int realmGet$precipitationProbability();
    void realmSet$precipitationProbability(int value);
    int realmGet$rainProbability();
    void realmSet$rainProbability(int value);
}
