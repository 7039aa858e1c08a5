// Stand-in for the proxy interface that Realm's annotation processor generates for LocationWeatherRecord:
// the accessors the record implements.
package io.realm;

import app.settings.model.FullDayRecord;
import app.settings.model.HourRecord;
import app.settings.model.PressureSetting;
import app.settings.model.TemperatureSetting;
import app.settings.model.VisibilitySetting;
import app.settings.model.WindSetting;

public interface app_settings_model_LocationWeatherRecordRealmProxyInterface {
    /**
     * Only pageId, hourlyForecasts and dailyForecasts have getters without setters here, whereas
     * the interface Realm generates declares a realmSet$ method for every field, including the
     * primary key and list fields.
     */
    String realmGet$pageId();
    double realmGet$latitude();
    void realmSet$latitude(double value);
    double realmGet$longitude();
    void realmSet$longitude(double value);
    long realmGet$createdAt();
    void realmSet$createdAt(long value);
    String realmGet$link2();
    void realmSet$link2(String value);
    String realmGet$cityName();
    void realmSet$cityName(String value);
    String realmGet$countryName();
    void realmSet$countryName(String value);
    TemperatureSetting realmGet$temperature();
    void realmSet$temperature(TemperatureSetting value);
    VisibilitySetting realmGet$visibility();
    void realmSet$visibility(VisibilitySetting value);
    TemperatureSetting realmGet$dewPoint();
    void realmSet$dewPoint(TemperatureSetting value);
    PressureSetting realmGet$pressure();
    void realmSet$pressure(PressureSetting value);
    int realmGet$auxiliaryIndex();
    void realmSet$auxiliaryIndex(int value);
    TemperatureSetting realmGet$realFeelTemperature();
    void realmSet$realFeelTemperature(TemperatureSetting value);
    WindSetting realmGet$wind();
    void realmSet$wind(WindSetting value);
    int realmGet$uvIndexValue();
    void realmSet$uvIndexValue(int value);
    int realmGet$relativeHumidityValue();
    void realmSet$relativeHumidityValue(int value);
    boolean realmGet$currentSelected();
    void realmSet$currentSelected(boolean value);
    String realmGet$localizedName();
    void realmSet$localizedName(String value);
    String realmGet$link();
    void realmSet$link(String value);
    String realmGet$weatherText();
    void realmSet$weatherText(String value);
    int realmGet$weatherIconValue();
    void realmSet$weatherIconValue(int value);
    long realmGet$lastUpdated();
    void realmSet$lastUpdated(long value);
    String realmGet$englishCityName();
    void realmSet$englishCityName(String value);
    RealmList<HourRecord> realmGet$hourlyForecasts();
    RealmList<FullDayRecord> realmGet$dailyForecasts();
}
