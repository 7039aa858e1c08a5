// Stand-in for the proxy interface that Realm's annotation processor generates for FeatureSettingRecord:
// the accessors the record implements.
package io.realm;


public interface app_settings_model_FeatureSettingRecordRealmProxyInterface {
    boolean realmGet$temperatureEnabled();
    void realmSet$temperatureEnabled(boolean value);
    boolean realmGet$dewPointEnabled();
    void realmSet$dewPointEnabled(boolean value);
    boolean realmGet$dewPointFlag();
    boolean realmGet$humidityEnabled();
    void realmSet$humidityEnabled(boolean value);
    boolean realmGet$relativeHumidityEnabled();
    void realmSet$relativeHumidityEnabled(boolean value);
    void realmSet$dewPointFlag(boolean value);
    boolean realmGet$feelsLikeEnabled();
    void realmSet$feelsLikeEnabled(boolean value);
    boolean realmGet$uvIndexEnabled();
    void realmSet$uvIndexEnabled(boolean value);
    boolean realmGet$windEnabled();
    void realmSet$windEnabled(boolean windEnabled);
    boolean realmGet$precipitationEnabled();
    void realmSet$precipitationEnabled(boolean precipitationEnabled);
    boolean realmGet$visibilityEnabled();
    void realmSet$visibilityEnabled(boolean visibilityEnabled);
    boolean realmGet$pressureEnabled();
    void realmSet$pressureEnabled(boolean pressureEnabled);
}
