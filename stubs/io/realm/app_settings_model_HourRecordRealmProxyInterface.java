// Stand-in for the proxy interface that Realm's annotation processor generates for HourRecord:
// the accessors the record implements.
package io.realm;

import app.settings.model.TemperatureSetting;
import app.settings.model.WindSetting;

public interface app_settings_model_HourRecordRealmProxyInterface {
    long realmGet$epochDateTime();
    void realmSet$epochDateTime(long value);
    int realmGet$weatherIcon();
    void realmSet$weatherIcon(int value);
    String realmGet$iconPhrase();
    void realmSet$iconPhrase(String value);
    TemperatureSetting realmGet$temperature();
    void realmSet$temperature(TemperatureSetting value);
    TemperatureSetting realmGet$realFeelTemperature();
    void realmSet$realFeelTemperature(TemperatureSetting value);
    WindSetting realmGet$wind();
    void realmSet$wind(WindSetting value);
    int realmGet$precipitationProbability();
    void realmSet$precipitationProbability(int value);
    String realmGet$dateTime();
    void realmSet$dateTime(String value);
}
