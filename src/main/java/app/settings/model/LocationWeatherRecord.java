/*
 * Holds what is shown for one saved location as a Realm object: its key, coordinates and names,
 * current conditions, and hourly and daily forecast lists. updateCurrent and updateHourly build
 * nested objects through the BaseRealm they are given, while updateDaily builds its day records
 * with new. toMapping walks both lists and every nested object into one LocationWeatherMapping.
 * Wrappers such as setLatitudeValue and setCountryNameValue forward to the realmSet$ accessors for
 * callers.
 */
package app.settings.model;

import com.weather.weather.data.mapping.FullDayMapping;
import com.weather.weather.data.mapping.HourMapping;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.network.model.accuweather.DailyForcastItem;
import com.weather.weather.data.network.model.accuweather.HourlyForecastItem;
import com.weather.weather.data.network.response.CurrentConditionResponse;
import com.weather.weather.data.network.response.DailyForecastResponse;

import io.realm.RealmList;
import io.realm.app_settings_model_LocationWeatherRecordRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.BaseRealm;

import java.util.ArrayList;

/**
 * Weather for one location, looked up by key (realmGet$pageId). createdAt is set once at construction.
 * lastUpdated (realmSet$lastUpdated) is refreshed by updateHourly, updateDaily, updateCurrent and
 * updateAuxiliaryIndex.
 */
public class LocationWeatherRecord extends RealmObject implements app_settings_model_LocationWeatherRecordRealmProxyInterface {

    private String keyValue;
    private double latitude;
    private double longitude;
    private long createdAt;
    private String link2;
    private String cityName;
    private String countryName;
    private TemperatureSetting temperature;
    private VisibilitySetting visibility;
    private TemperatureSetting dewPoint;
    private PressureSetting pressure;
    /**
     * Only updateAuxiliaryIndex and realmSet$auxiliaryIndex write this value. None of the forecast
     * or current-condition updates touch it.
     */
    private int auxiliaryIndex;
    private TemperatureSetting realFeelTemperature;
    private WindSetting wind;
    private int uvIndexValue;
    private int relativeHumidityValue;
    /**
     * Read and written through realmGet$currentSelected and realmSet$currentSelected, and also by
     * setIsDayTimeValue. No update method here sets it.
     */
    private boolean isDayTimeFlag;
    private String localizedName;
    private String link;
    private String weatherText;
    private int weatherIconValue;
    /**
     * Milliseconds since the epoch from System.currentTimeMillis, stamped by whichever update
     * method ran most recently.
     */
    private long lastUpdated;
    private String englishCityName;
    private RealmList<HourRecord> hourlyForecasts;
    private RealmList<FullDayRecord> dailyForecasts;

    public LocationWeatherRecord() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Creation time in milliseconds since the epoch. Only realmSet$createdAt changes it afterwards.
        realmSet$createdAt(System.currentTimeMillis());
    }

    /**
     * Always starts a new list, so earlier hourly entries are dropped from this record, not
     * merged. An empty apiList leaves an empty list but still refreshes lastUpdated. Each hour
     * comes from realmInstance.createObject.
     */
    public void updateHourly(ArrayList<HourlyForecastItem> apiList, BaseRealm realmInstance) {
        setHourlyForecasts(new RealmList<>());
        // Hours are appended in apiList's order, so the first stored hour is apiList's first item.
        // A null apiList throws here, after the previous list has already been replaced by the
        // empty one.
        for (HourlyForecastItem item : apiList) {
            HourRecord hour = realmInstance.createObject(HourRecord.class);
            // hour.updateFrom uses the same realmInstance for the hour's temperatures and wind, so
            // every object made in one call comes from one Realm.
            hour.updateFrom(item, realmInstance);
            realmGet$hourlyForecasts().add(hour);
        }
        realmSet$lastUpdated(System.currentTimeMillis());
    }

    /**
     * Like updateHourly, this assigns a new list before looping, so a null dailyForecast or a null
     * list from getDailyForecasts throws after the old days are gone. It takes no Realm: each
     * FullDayRecord is built with new and filled before it is added.
     */
    public void updateDaily(DailyForecastResponse dailyForecast) {
        setDailyForecasts(new RealmList<>());
        for (DailyForcastItem item : dailyForecast.getDailyForecasts()) {
            FullDayRecord day = new FullDayRecord();
            day.updateFrom(item);
            realmGet$dailyForecasts().add(day);
        }
        realmSet$lastUpdated(System.currentTimeMillis());
    }

    /**
     * Replaces six nested objects (temperature, real feel, dew point, pressure, visibility and
     * wind) with new ones from realmInstance.createObject, each set and then filled through its
     * getter. Temperature, real feel, dew point and pressure take dto's metric value. Visibility
     * receives dto's whole visibility object, and wind goes through populateWindMetric.
     */
    public void updateCurrent(CurrentConditionResponse dto, BaseRealm realmInstance) {
        realmSet$temperature(realmInstance.createObject(TemperatureSetting.class));
        realmGet$temperature().populateTemperature(dto.getTemperature().getMetric());

        realmSet$realFeelTemperature(realmInstance.createObject(TemperatureSetting.class));
        realmGet$realFeelTemperature().populateTemperature(dto.getRealFeelTemperature().getMetric());

        // A fractional humidity rounds half up, so 67.5 is stored as 68.
        realmSet$relativeHumidityValue(Math.round(dto.getRelativeHumidity()));

        realmSet$dewPoint(realmInstance.createObject(TemperatureSetting.class));
        realmGet$dewPoint().populateTemperature(dto.getDewPoint().getMetric());

        realmSet$uvIndexValue(dto.getuVIndex());

        realmSet$pressure(realmInstance.createObject(PressureSetting.class));
        realmGet$pressure().populatePressure(dto.getPressure().getMetric());

        realmSet$visibility(realmInstance.createObject(VisibilitySetting.class));
        realmGet$visibility().populateVisibility(dto.getVisibility());

        realmSet$wind(realmInstance.createObject(WindSetting.class));
        realmGet$wind().populateWindMetric(dto.getWind());

        // If any earlier step throws, for example on a null metric block, lastUpdated keeps its
        // old value even though some nested objects have already been replaced.
        realmSet$lastUpdated(System.currentTimeMillis());
        realmSet$weatherText(dto.getWeatherText());
        realmSet$weatherIconValue(dto.getWeatherIcon());
    }

    /**
     * Returns the same value as realmGet$pageId, which reads keyValue.
     */
    public String getKey() {
        return realmGet$pageId();
    }

    public LocationWeatherMapping toMapping() {
        // Both lists must be set. realmGet$hourlyForecasts and realmGet$dailyForecasts are null until updateHourly and updateDaily (or their
        // setters) run, and iterating a null list throws.
        ArrayList<HourMapping> hourlyForecastArrayList = new ArrayList<>();
        ArrayList<FullDayMapping> dailyForecastArrayList = new ArrayList<>();
        // Each day and hour is converted by its own toMapping, so an entry that lacks nested
        // objects still maps, with nulls in those places.
        for (FullDayRecord full : realmGet$dailyForecasts()) {
            dailyForecastArrayList.add(full.toMapping());
        }
        for (HourRecord hour : realmGet$hourlyForecasts()) {
            hourlyForecastArrayList.add(hour.toMapping());
        }

        // The order must match LocationWeatherMapping: key, country, temperature, English city
        // name, city name, latitude, longitude, createdAt, link2, hourly, daily, humidity, UV
        // index, visibility, dew point, pressure, real feel, wind, auxiliary index, lastUpdated,
        // weather text, weather icon, localized name, link, and isDayTimeFlag, which holds whether
        // this is the selected location.
        return new LocationWeatherMapping(
                realmGet$pageId(),
                realmGet$countryName(),
                realmGet$temperature() != null ? realmGet$temperature().toMapping() : null,
                realmGet$englishCityName(),
                realmGet$cityName(),
                realmGet$latitude(),
                realmGet$longitude(),
                realmGet$createdAt(),
                realmGet$link2(),
                hourlyForecastArrayList,
                dailyForecastArrayList,
                realmGet$relativeHumidityValue(),
                realmGet$uvIndexValue(),
                realmGet$visibility() != null ? realmGet$visibility().toMapping() : null,
                realmGet$dewPoint() != null ? realmGet$dewPoint().toMapping() : null,
                realmGet$pressure() != null ? realmGet$pressure().toMapping() : null,
                realmGet$realFeelTemperature() != null ? realmGet$realFeelTemperature().toMapping() : null,
                realmGet$wind() != null ? realmGet$wind().toMapping() : null,
                realmGet$auxiliaryIndex(),
                realmGet$lastUpdated(),
                realmGet$weatherText(),
                realmGet$weatherIconValue(),
                realmGet$localizedName(),
                realmGet$link(),
                realmGet$currentSelected()
        );
    }

    /**
     * The accessor name differs from the field it reads, keyValue. Both getKey and toMapping
     * obtain the key through this method.
     */
    @Override
    public String realmGet$pageId() {
        return keyValue;
    }

    /**
     * Alias of setKey. Both write keyValue, which getKey and realmGet$pageId return.
     */
    public void setKeyValue(String value) {
        this.setKey(value);
    }

    public void setKey(String value) {
        this.keyValue = value;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    /**
     * Forwards to realmSet$latitude. setLongitudeValue, setCountryNameValue and
     * setEnglishCityNameValue forward to their own realmSet$ accessors in the same way.
     */
    public void setLatitudeValue(double value) {
        this.realmSet$latitude(value);
    }

    @Override
    public void realmSet$latitude(double value) {
        this.latitude = value;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    public void setLongitudeValue(double value) {
        this.realmSet$longitude(value);
    }

    @Override
    public void realmSet$longitude(double value) {
        this.longitude = value;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(long value) {
        this.createdAt = value;
    }

    @Override
    public String realmGet$link2() {
        return link2;
    }

    @Override
    public void realmSet$link2(String value) {
        this.link2 = value;
    }

    @Override
    public String realmGet$cityName() {
        return cityName;
    }

    @Override
    public void realmSet$cityName(String value) {
        this.cityName = value;
    }

    @Override
    public String realmGet$countryName() {
        return countryName;
    }

    public void setCountryNameValue(String value) {
        this.realmSet$countryName(value);
    }

    @Override
    public void realmSet$countryName(String value) {
        this.countryName = value;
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
    public VisibilitySetting realmGet$visibility() {
        return visibility;
    }

    @Override
    public void realmSet$visibility(VisibilitySetting value) {
        this.visibility = value;
    }

    @Override
    public TemperatureSetting realmGet$dewPoint() {
        return dewPoint;
    }

    @Override
    public void realmSet$dewPoint(TemperatureSetting value) {
        this.dewPoint = value;
    }

    @Override
    public PressureSetting realmGet$pressure() {
        return pressure;
    }

    @Override
    public void realmSet$pressure(PressureSetting value) {
        this.pressure = value;
    }

    @Override
    public int realmGet$auxiliaryIndex() {
        return auxiliaryIndex;
    }

    /**
     * Unlike the bare setter realmSet$auxiliaryIndex, this also refreshes lastUpdated.
     */
    public void updateAuxiliaryIndex(int value) {
        this.realmSet$auxiliaryIndex(value);
        this.realmSet$lastUpdated(System.currentTimeMillis());
    }

    @Override
    public void realmSet$auxiliaryIndex(int value) {
        this.auxiliaryIndex = value;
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
    public int realmGet$uvIndexValue() {
        return uvIndexValue;
    }

    @Override
    public void realmSet$uvIndexValue(int value) {
        this.uvIndexValue = value;
    }

    @Override
    public int realmGet$relativeHumidityValue() {
        return relativeHumidityValue;
    }

    @Override
    public void realmSet$relativeHumidityValue(int value) {
        this.relativeHumidityValue = value;
    }

    @Override
    public boolean realmGet$currentSelected() {
        return isDayTimeFlag;
    }

    /**
     * Writes isDayTimeFlag through realmSet$currentSelected, the same value toMapping passes as
     * its last argument.
     */
    public void setIsDayTimeValue(boolean value) {
        this.realmSet$currentSelected(value);
    }

    @Override
    public void realmSet$currentSelected(boolean value) {
        this.isDayTimeFlag = value;
    }

    @Override
    public String realmGet$localizedName() {
        return localizedName;
    }

    @Override
    public void realmSet$localizedName(String value) {
        this.localizedName = value;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$link(String value) {
        this.link = value;
    }

    @Override
    public String realmGet$weatherText() {
        return weatherText;
    }

    @Override
    public void realmSet$weatherText(String value) {
        this.weatherText = value;
    }

    @Override
    public int realmGet$weatherIconValue() {
        return weatherIconValue;
    }

    @Override
    public void realmSet$weatherIconValue(int value) {
        this.weatherIconValue = value;
    }

    @Override
    public long realmGet$lastUpdated() {
        return lastUpdated;
    }

    @Override
    public void realmSet$lastUpdated(long value) {
        this.lastUpdated = value;
    }

    @Override
    public String realmGet$englishCityName() {
        return englishCityName;
    }

    public void setEnglishCityNameValue(String value) {
        this.realmSet$englishCityName(value);
    }

    @Override
    public void realmSet$englishCityName(String value) {
        this.englishCityName = value;
    }

    @Override
    public RealmList<HourRecord> realmGet$hourlyForecasts() {
        return hourlyForecasts;
    }

    /**
     * updateHourly calls this with a new empty list before adding hours. Assigning null makes a
     * later toMapping throw.
     */
    public void setHourlyForecasts(RealmList<HourRecord> value) {
        this.hourlyForecasts = value;
    }

    @Override
    public RealmList<FullDayRecord> realmGet$dailyForecasts() {
        return dailyForecasts;
    }

    /**
     * updateDaily calls this with a new empty list before appending days. Assigning null makes a
     * later toMapping throw.
     */
    public void setDailyForecasts(RealmList<FullDayRecord> value) {
        this.dailyForecasts = value;
    }
}
