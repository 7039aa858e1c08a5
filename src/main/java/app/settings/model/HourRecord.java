/*
 * Stores one hour of an hourly forecast as a Realm object and converts it to an HourMapping.
 * updateFrom copies a network HourlyForecastItem and creates its two temperatures and its wind
 * through the BaseRealm passed in. It therefore has to run where Realm allows createObject, which
 * is inside a write transaction. LocationWeatherRecord.updateHourly creates each HourRecord
 * through the same Realm and then calls updateFrom on it.
 */
package app.settings.model;

import com.weather.weather.data.mapping.HourMapping;
import com.weather.weather.data.network.model.accuweather.HourlyForecastItem;

import io.realm.RealmObject;
import io.realm.BaseRealm;
import io.realm.app_settings_model_HourRecordRealmProxyInterface;

public class HourRecord extends RealmObject implements app_settings_model_HourRecordRealmProxyInterface {
    private long epochDateTime;
    private int weatherIcon;
    private String iconPhrase;
    private TemperatureSetting temperature;
    private TemperatureSetting realFeelTemperature;
    private WindSetting wind;
    private int precipitationProbability;
    private String dateTime;

    /**
     * No defaults are set: the numbers are 0 and the strings and nested objects are null until
     * updateFrom runs.
     */
    public HourRecord() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Temperature, real feel and wind come from realmInstance.createObject, not new. Each is filled right
     * after being set, and each call replaces the previous ones.
     */
    public void updateFrom(HourlyForecastItem item, BaseRealm realmInstance) {
        // dateTime (a string) and epochDateTime (a long) both come straight from item and are
        // stored side by side without being checked against each other.
        realmSet$dateTime(item.getDateTime());
        realmSet$epochDateTime(item.getEpochDateTime());
        realmSet$weatherIcon(item.getWeatherIcon());
        realmSet$iconPhrase(item.getIconPhrase());

        // If realmInstance is null, this first createObject call throws, after the date, epoch,
        // icon and phrase have already been written.
        realmSet$temperature(realmInstance.createObject(TemperatureSetting.class));
        realmGet$temperature().populateTemperature(item.getTemperature());

        realmSet$realFeelTemperature(realmInstance.createObject(TemperatureSetting.class));
        realmGet$realFeelTemperature().populateTemperature(item.getRealFeelTemperature());

        realmSet$wind(realmInstance.createObject(WindSetting.class));
        realmGet$wind().populateWind(item.getWind());

        // If the probability is fractional, Math.round rounds half up, so 42.5 is stored as 43 and
        // 42.4 as 42.
        realmSet$precipitationProbability(Math.round(item.getPrecipitationProbability()));
    }

    public HourMapping toMapping() {
        // Order is epoch, icon, phrase, temperature, real feel, wind, probability, and the
        // dateTime string last. Missing nested objects map to null.
        return new HourMapping(realmGet$epochDateTime(), realmGet$weatherIcon(), realmGet$iconPhrase(),
                realmGet$temperature() != null ? realmGet$temperature().toMapping() : null,
                realmGet$realFeelTemperature() != null ? realmGet$realFeelTemperature().toMapping() : null,
                realmGet$wind() != null ? realmGet$wind().toMapping() : null,
                realmGet$precipitationProbability(), realmGet$dateTime());
    }

    @Override
    public long realmGet$epochDateTime() {
        return epochDateTime;
    }

    @Override
    public void realmSet$epochDateTime(long value) {
        this.epochDateTime = value;
    }

    @Override
    public int realmGet$weatherIcon() {
        return weatherIcon;
    }

    @Override
    public void realmSet$weatherIcon(int value) {
        this.weatherIcon = value;
    }

    @Override
    public String realmGet$iconPhrase() {
        return iconPhrase;
    }

    @Override
    public void realmSet$iconPhrase(String value) {
        this.iconPhrase = value;
    }

    @Override
    public TemperatureSetting realmGet$temperature() {
        return temperature;
    }

    @Override
    public void realmSet$temperature(TemperatureSetting value) {
        this.temperature = value;
    }

    @Override
    public TemperatureSetting realmGet$realFeelTemperature() {
        return realFeelTemperature;
    }

    @Override
    public void realmSet$realFeelTemperature(TemperatureSetting value) {
        this.realFeelTemperature = value;
    }

    @Override
    public WindSetting realmGet$wind() {
        return wind;
    }

    @Override
    public void realmSet$wind(WindSetting value) {
        this.wind = value;
    }

    @Override
    public int realmGet$precipitationProbability() {
        return precipitationProbability;
    }

    @Override
    public void realmSet$precipitationProbability(int value) {
        this.precipitationProbability = value;
    }

    @Override
    public String realmGet$dateTime() {
        return dateTime;
    }

    @Override
    public void realmSet$dateTime(String value) {
        this.dateTime = value;
    }
}
