// Stand-in for the proxy interface that Realm's annotation processor generates for FullDayRecord:
// the accessors the record implements.
package io.realm;

import app.settings.model.DayItemRecord;
import app.settings.model.MoonSetting;
import app.settings.model.SunSetting;
import app.settings.model.TemperatureSetting;

public interface app_settings_model_FullDayRecordRealmProxyInterface {
    String realmGet$date();
    void realmSet$date(String value);
    TemperatureSetting realmGet$temperatureMinimum();
    void realmSet$temperatureMinimum(TemperatureSetting value);
    TemperatureSetting realmGet$temperatureMaximum();
    void realmSet$temperatureMaximum(TemperatureSetting value);
    DayItemRecord realmGet$day();
    void realmSet$day(DayItemRecord value);
    DayItemRecord realmGet$night();
    void realmSet$night(DayItemRecord value);
    SunSetting realmGet$sun();
    void realmSet$sun(SunSetting value);
    MoonSetting realmGet$moon();
    void realmSet$moon(MoonSetting value);
}
