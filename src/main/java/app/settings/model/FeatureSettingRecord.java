/*
 * Keeps on/off switches for eleven weather readings as a Realm object: temperature, dew point plus
 * a separate dew point flag, humidity, relative humidity, feels-like, UV index, wind,
 * precipitation, visibility and pressure. The constructor turns all eleven on, updateFrom
 * overwrites them from ten booleans, and toMapping passes all eleven to a FeatureSettingMapping.
 * Every read and write goes through the realmGet$ and realmSet$ accessors, so Realm proxy
 * subclasses can take them over when the object is managed.
 */
package app.settings.model;

import com.weather.weather.data.mapping.FeatureSettingMapping;

import io.realm.RealmObject;
import io.realm.app_settings_model_FeatureSettingRecordRealmProxyInterface;

public class FeatureSettingRecord extends RealmObject implements app_settings_model_FeatureSettingRecordRealmProxyInterface {

    private boolean temperatureEnabled;
    private boolean dewPointEnabled;
    private boolean dewPointFlag;
    private boolean humidityEnabled;
    private boolean relativeHumidityEnabled;
    private boolean feelsLikeEnabled;
    private boolean uvIndexEnabled;
    private boolean windEnabled;
    private boolean precipitationEnabled;
    private boolean visibilityEnabled;
    private boolean pressureEnabled;

    public FeatureSettingRecord() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every switch starts as true here, including uvIndexEnabled, which any later updateFrom
        // call sets to false.
        realmSet$temperatureEnabled(true);
        realmSet$dewPointFlag(true);
        realmSet$dewPointEnabled(true);
        realmSet$feelsLikeEnabled(true);
        realmSet$humidityEnabled(true);
        realmSet$relativeHumidityEnabled(true);
        realmSet$uvIndexEnabled(true);
        realmSet$windEnabled(true);
        realmSet$precipitationEnabled(true);
        realmSet$visibilityEnabled(true);
        realmSet$pressureEnabled(true);
    }

    /**
     * Callers pass ten positional booleans whose order differs from toMapping. Relative humidity
     * is the fourth argument and humidity the fifth, and there is no UV index parameter. For
     * example, a call with (true, true, true, false, true, ...) stores false in
     * relativeHumidityEnabled and true in humidityEnabled.
     */
    public void updateFrom(boolean isTemperatureEnabled, boolean isDewPointEnabled, boolean isDewPointFlag, boolean isRelativeHumidityEnabled, boolean isHumidityEnabled, boolean isFeelsLikeEnabled, boolean isWindEnabled, boolean isPrecipitationEnabled, boolean isVisibilityEnabled, boolean isPressureEnabled) {
        realmSet$temperatureEnabled(isTemperatureEnabled);
        realmSet$dewPointEnabled(isDewPointEnabled);
        // dewPointFlag (realmSet$dewPointFlag) is separate from dewPointEnabled (realmSet$dewPointEnabled), and both are written here.
        realmSet$dewPointFlag(isDewPointFlag);
        // realmSet$relativeHumidityEnabled writes relativeHumidityEnabled and realmSet$humidityEnabled writes humidityEnabled. Swapping these calls
        // silently crosses the two values.
        realmSet$relativeHumidityEnabled(isRelativeHumidityEnabled);
        realmSet$humidityEnabled(isHumidityEnabled);
        realmSet$feelsLikeEnabled(isFeelsLikeEnabled);
        // No parameter feeds this switch. After any updateFrom call, realmGet$uvIndexEnabled
        // returns false until realmSet$uvIndexEnabled is called directly.
        realmSet$uvIndexEnabled(false);
        realmSet$windEnabled(isWindEnabled);
        realmSet$precipitationEnabled(isPrecipitationEnabled);
        realmSet$visibilityEnabled(isVisibilityEnabled);
        realmSet$pressureEnabled(isPressureEnabled);
    }

    public FeatureSettingMapping toMapping() {
        // Order is temperature, dew point, dew point flag, humidity, relative humidity,
        // feels-like, UV index, wind, precipitation, visibility, pressure. Humidity comes before
        // relative humidity, the reverse of updateFrom's parameters. A default record maps to
        // eleven trues.
        return new FeatureSettingMapping(realmGet$temperatureEnabled(), realmGet$dewPointEnabled(), realmGet$dewPointFlag(), realmGet$humidityEnabled(), realmGet$relativeHumidityEnabled(), realmGet$feelsLikeEnabled(), realmGet$uvIndexEnabled(), realmGet$windEnabled(), realmGet$precipitationEnabled(), realmGet$visibilityEnabled(), realmGet$pressureEnabled());
    }

    @Override
    public boolean realmGet$temperatureEnabled() {
        return temperatureEnabled;
    }

    @Override
    public void realmSet$temperatureEnabled(boolean value) {
        this.temperatureEnabled = value;
    }

    @Override
    public boolean realmGet$dewPointEnabled() {
        return dewPointEnabled;
    }

    @Override
    public void realmSet$dewPointEnabled(boolean value) {
        this.dewPointEnabled = value;
    }

    @Override
    public boolean realmGet$dewPointFlag() {
        return dewPointFlag;
    }

    @Override
    public boolean realmGet$humidityEnabled() {
        return humidityEnabled;
    }

    @Override
    public void realmSet$humidityEnabled(boolean value) {
        this.humidityEnabled = value;
    }

    @Override
    public boolean realmGet$relativeHumidityEnabled() {
        return relativeHumidityEnabled;
    }

    @Override
    public void realmSet$relativeHumidityEnabled(boolean value) {
        this.relativeHumidityEnabled = value;
    }

    @Override
    public void realmSet$dewPointFlag(boolean value) {
        this.dewPointFlag = value;
    }

    @Override
    public boolean realmGet$feelsLikeEnabled() {
        return feelsLikeEnabled;
    }

    @Override
    public void realmSet$feelsLikeEnabled(boolean value) {
        this.feelsLikeEnabled = value;
    }

    @Override
    public boolean realmGet$uvIndexEnabled() {
        return uvIndexEnabled;
    }

    @Override
    public void realmSet$uvIndexEnabled(boolean value) {
        this.uvIndexEnabled = value;
    }

    @Override
    public boolean realmGet$windEnabled() {
        return windEnabled;
    }

    @Override
    public void realmSet$windEnabled(boolean windEnabled) {
        this.windEnabled = windEnabled;
    }

    @Override
    public boolean realmGet$precipitationEnabled() {
        return precipitationEnabled;
    }

    @Override
    public void realmSet$precipitationEnabled(boolean precipitationEnabled) {
        this.precipitationEnabled = precipitationEnabled;
    }

    @Override
    public boolean realmGet$visibilityEnabled() {
        return visibilityEnabled;
    }

    @Override
    public void realmSet$visibilityEnabled(boolean visibilityEnabled) {
        this.visibilityEnabled = visibilityEnabled;
    }

    @Override
    public boolean realmGet$pressureEnabled() {
        return pressureEnabled;
    }

    @Override
    public void realmSet$pressureEnabled(boolean pressureEnabled) {
        this.pressureEnabled = pressureEnabled;
    }
}
