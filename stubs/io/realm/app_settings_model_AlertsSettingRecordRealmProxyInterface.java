// Stand-in for the proxy interface that Realm's annotation processor generates for AlertsSettingRecord:
// the accessors the record implements.
package io.realm;


public interface app_settings_model_AlertsSettingRecordRealmProxyInterface {
    boolean realmGet$alertsEnabled();
    void realmSet$alertsEnabled(boolean value);
    boolean realmGet$notificationsEnabled();
    void realmSet$notificationsEnabled(boolean value);
    int realmGet$updateInterval();
    void realmSet$updateInterval(int interval);
}
