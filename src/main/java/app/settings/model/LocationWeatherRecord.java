package app.settings.model;

import com.weather.weather.data.mapping.FullDayMapping;
import com.weather.weather.data.mapping.HourMapping;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.network.model.accuweather.DailyForcastItem;
import com.weather.weather.data.network.model.accuweather.HourlyForecastItem;
import com.weather.weather.data.network.response.CurrentConditionResponse;
import com.weather.weather.data.network.response.DailyForecastResponse;

import io.realm.RealmList;
import io.realm.a1_2;
import io.realm.RealmObject;
import io.realm.BaseRealm;

import java.util.ArrayList;

/**
 * Weather for one location, looked up by key (b0). createdAt is set once at construction.
 * lastUpdated (g) is refreshed by updateHourly, updateDaily, updateCurrent and
 * updateAuxiliaryIndex.
 */
public class LocationWeatherRecord extends RealmObject implements a1_2 {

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
    private int auxiliaryIndex;
    private TemperatureSetting realFeelTemperature;
    private WindSetting wind;
    private int uvIndexValue;
    private int relativeHumidityValue;
    private boolean isDayTimeFlag;
    private String localizedName;
    private String link;
    private String weatherText;
    private int weatherIconValue;
    private long lastUpdated;
    private String englishCityName;
    private RealmList<HourRecord> hourlyForecasts;
    private RealmList<FullDayRecord> dailyForecasts;

    public LocationWeatherRecord() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Creation time in milliseconds since the epoch. Only D changes it afterwards.
        D(System.currentTimeMillis());
    }

    /**
     * Always starts a new list, so earlier hourly entries are dropped from this record, not
     * merged. An empty apiList leaves an empty list but still refreshes lastUpdated. Each hour
     * comes from realmInstance.createObject.
     */
    public void updateHourly(ArrayList<HourlyForecastItem> apiList, BaseRealm realmInstance) {
        setHourlyForecasts(new RealmList<>());
        for (HourlyForecastItem item : apiList) {
            HourRecord hour = realmInstance.createObject(HourRecord.class);
            hour.updateFrom(item, realmInstance);
            w1().add(hour);
        }
        g(System.currentTimeMillis());
    }

    /**
     * Same replace-not-merge rule as updateHourly, but each day is made with new FullDayRecord()
     * and its parts are built inside FullDayRecord.updateFrom. getDailyForecasts() must be
     * non-null.
     */
    public void updateDaily(DailyForecastResponse dailyForecast) {
        setDailyForecasts(new RealmList<>());
        for (DailyForcastItem item : dailyForecast.getDailyForecasts()) {
            FullDayRecord day = new FullDayRecord();
            day.updateFrom(item);
            O2().add(day);
        }
        g(System.currentTimeMillis());
    }

    /**
     * Reads only the metric variants of temperature, real feel, dew point and pressure, and wind
     * goes through populateWindMetric. The dto's nested values are read without null checks.
     */
    public void updateCurrent(CurrentConditionResponse dto, BaseRealm realmInstance) {
        r0(realmInstance.createObject(TemperatureSetting.class));
        d0().populateTemperature(dto.getTemperature().getMetric());

        v0(realmInstance.createObject(TemperatureSetting.class));
        J0().populateTemperature(dto.getRealFeelTemperature().getMetric());

        // Humidity is rounded to an int, for example 67.5 becomes 68.
        O(Math.round(dto.getRelativeHumidity()));

        m0(realmInstance.createObject(TemperatureSetting.class));
        t1().populateTemperature(dto.getDewPoint().getMetric());

        H(dto.getuVIndex());

        M2(realmInstance.createObject(PressureSetting.class));
        w2().populatePressure(dto.getPressure().getMetric());

        a2(realmInstance.createObject(VisibilitySetting.class));
        E1().populateVisibility(dto.getVisibility());

        z(realmInstance.createObject(WindSetting.class));
        c().populateWindMetric(dto.getWind());

        // lastUpdated is written before the weather text and icon, all in the same call.
        g(System.currentTimeMillis());
        B1(dto.getWeatherText());
        Z0(dto.getWeatherIcon());
    }

    public String getKey() {
        return b0();
    }

    public LocationWeatherMapping toMapping() {
        // Both lists must be set. w1 and O2 are null until updateHourly and updateDaily (or their
        // setters) run, and iterating a null list throws.
        ArrayList<HourMapping> hourlyForecastArrayList = new ArrayList<>();
        ArrayList<FullDayMapping> dailyForecastArrayList = new ArrayList<>();
        for (FullDayRecord full : O2()) {
            dailyForecastArrayList.add(full.toMapping());
        }
        for (HourRecord hour : w1()) {
            hourlyForecastArrayList.add(hour.toMapping());
        }

        // The order must match LocationWeatherMapping: key, country, temperature, English city
        // name, city name, latitude, longitude, createdAt, link2, hourly, daily, humidity, UV
        // index, visibility, dew point, pressure, real feel, wind, auxiliary index, lastUpdated,
        // weather text, weather icon, localized name, link, and isDayTimeFlag, which holds whether
        // this is the selected location.
        return new LocationWeatherMapping(
                b0(),
                c0(),
                d0() != null ? d0().toMapping() : null,
                S1(),
                E(),
                V0(),
                Z1(),
                p(),
                z1(),
                hourlyForecastArrayList,
                dailyForecastArrayList,
                d1(),
                r1(),
                E1() != null ? E1().toMapping() : null,
                t1() != null ? t1().toMapping() : null,
                w2() != null ? w2().toMapping() : null,
                J0() != null ? J0().toMapping() : null,
                c() != null ? c().toMapping() : null,
                h2(),
                d(),
                a0(),
                h(),
                F2(),
                H2(),
                t0()
        );
    }

    @Override
    public String b0() {
        return keyValue;
    }

    /**
     * Alias of setKey. Both write keyValue, which getKey and b0 return.
     */
    public void setKeyValue(String value) {
        this.setKey(value);
    }

    public void setKey(String value) {
        this.keyValue = value;
    }

    @Override
    public double V0() {
        return latitude;
    }

    public void setLatitudeValue(double value) {
        this.C2(value);
    }

    @Override
    public void C2(double value) {
        this.latitude = value;
    }

    @Override
    public double Z1() {
        return longitude;
    }

    public void setLongitudeValue(double value) {
        this.y1(value);
    }

    @Override
    public void y1(double value) {
        this.longitude = value;
    }

    @Override
    public long p() {
        return createdAt;
    }

    @Override
    public void D(long value) {
        this.createdAt = value;
    }

    @Override
    public String z1() {
        return link2;
    }

    @Override
    public void G2(String value) {
        this.link2 = value;
    }

    @Override
    public String E() {
        return cityName;
    }

    @Override
    public void Q0(String value) {
        this.cityName = value;
    }

    @Override
    public String c0() {
        return countryName;
    }

    public void setCountryNameValue(String value) {
        this.I2(value);
    }

    @Override
    public void I2(String value) {
        this.countryName = value;
    }

    @Override
    public TemperatureSetting d0() {
        return temperature;
    }

    @Override
    public void r0(TemperatureSetting value) {
        this.temperature = value;
    }

    @Override
    public VisibilitySetting E1() {
        return visibility;
    }

    @Override
    public void a2(VisibilitySetting value) {
        this.visibility = value;
    }

    @Override
    public TemperatureSetting t1() {
        return dewPoint;
    }

    @Override
    public void m0(TemperatureSetting value) {
        this.dewPoint = value;
    }

    @Override
    public PressureSetting w2() {
        return pressure;
    }

    @Override
    public void M2(PressureSetting value) {
        this.pressure = value;
    }

    @Override
    public int h2() {
        return auxiliaryIndex;
    }

    /**
     * Unlike the bare setter u, this also refreshes lastUpdated.
     */
    public void updateAuxiliaryIndex(int value) {
        this.u(value);
        this.g(System.currentTimeMillis());
    }

    @Override
    public void u(int value) {
        this.auxiliaryIndex = value;
    }

    @Override
    public TemperatureSetting J0() {
        return realFeelTemperature;
    }

    @Override
    public void v0(TemperatureSetting value) {
        this.realFeelTemperature = value;
    }

    @Override
    public WindSetting c() {
        return wind;
    }

    @Override
    public void z(WindSetting value) {
        this.wind = value;
    }

    @Override
    public int r1() {
        return uvIndexValue;
    }

    @Override
    public void H(int value) {
        this.uvIndexValue = value;
    }

    @Override
    public int d1() {
        return relativeHumidityValue;
    }

    @Override
    public void O(int value) {
        this.relativeHumidityValue = value;
    }

    @Override
    public boolean t0() {
        return isDayTimeFlag;
    }

    public void setIsDayTimeValue(boolean value) {
        this.D0(value);
    }

    @Override
    public void D0(boolean value) {
        this.isDayTimeFlag = value;
    }

    @Override
    public String F2() {
        return localizedName;
    }

    @Override
    public void p2(String value) {
        this.localizedName = value;
    }

    @Override
    public String H2() {
        return link;
    }

    @Override
    public void D1(String value) {
        this.link = value;
    }

    @Override
    public String a0() {
        return weatherText;
    }

    @Override
    public void B1(String value) {
        this.weatherText = value;
    }

    @Override
    public int h() {
        return weatherIconValue;
    }

    @Override
    public void Z0(int value) {
        this.weatherIconValue = value;
    }

    @Override
    public long d() {
        return lastUpdated;
    }

    @Override
    public void g(long value) {
        this.lastUpdated = value;
    }

    @Override
    public String S1() {
        return englishCityName;
    }

    public void setEnglishCityNameValue(String value) {
        this.n(value);
    }

    @Override
    public void n(String value) {
        this.englishCityName = value;
    }

    @Override
    public RealmList<HourRecord> w1() {
        return hourlyForecasts;
    }

    /**
     * Replaces the list reference. The old list is not cleared.
     */
    public void setHourlyForecasts(RealmList<HourRecord> value) {
        this.hourlyForecasts = value;
    }

    @Override
    public RealmList<FullDayRecord> O2() {
        return dailyForecasts;
    }

    public void setDailyForecasts(RealmList<FullDayRecord> value) {
        this.dailyForecasts = value;
    }
}
