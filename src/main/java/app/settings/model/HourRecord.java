package app.settings.model;

import com.weather.weather.data.mapping.HourMapping;
import com.weather.weather.data.network.model.accuweather.HourlyForecastItem;

import io.realm.RealmObject;
import io.realm.BaseRealm;
import io.realm.w0_2;

public class HourRecord extends RealmObject implements w0_2 {
    private long epochDateTime;
    private int weatherIcon;
    private String iconPhrase;
    private TemperatureSetting temperature;
    private TemperatureSetting realFeelTemperature;
    private WindSetting wind;
    private int precipitationProbability;
    private String dateTime;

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
        // The text dateTime and epochDateTime are stored separately. Neither is derived from the
        // other.
        W(item.getDateTime());
        v2(item.getEpochDateTime());
        E2(item.getWeatherIcon());
        b(item.getIconPhrase());

        g1(realmInstance.createObject(TemperatureSetting.class));
        U().populateTemperature(item.getTemperature());

        y(realmInstance.createObject(TemperatureSetting.class));
        I().populateTemperature(item.getRealFeelTemperature());

        f1(realmInstance.createObject(WindSetting.class));
        v1().populateWind(item.getWind());

        // Math.round yields an int here, so the float probability is rounded half up. For example,
        // 42.5 becomes 43 and 42.4 becomes 42.
        e(Math.round(item.getPrecipitationProbability()));
    }

    public HourMapping toMapping() {
        // Nested parts are null-checked for records not filled by updateFrom. The order is epoch
        // time, icon, phrase, temperature, real feel, wind, precipitation, dateTime.
        return new HourMapping(m2(), X0(), a(),
                U() != null ? U().toMapping() : null,
                I() != null ? I().toMapping() : null,
                v1() != null ? v1().toMapping() : null,
                f(), a1());
    }

    @Override
    public long m2() {
        return epochDateTime;
    }

    @Override
    public void v2(long value) {
        this.epochDateTime = value;
    }

    @Override
    public int X0() {
        return weatherIcon;
    }

    @Override
    public void E2(int value) {
        this.weatherIcon = value;
    }

    @Override
    public String a() {
        return iconPhrase;
    }

    @Override
    public void b(String value) {
        this.iconPhrase = value;
    }

    @Override
    public TemperatureSetting U() {
        return temperature;
    }

    @Override
    public void g1(TemperatureSetting value) {
        this.temperature = value;
    }

    @Override
    public TemperatureSetting I() {
        return realFeelTemperature;
    }

    @Override
    public void y(TemperatureSetting value) {
        this.realFeelTemperature = value;
    }

    @Override
    public WindSetting v1() {
        return wind;
    }

    @Override
    public void f1(WindSetting value) {
        this.wind = value;
    }

    @Override
    public int f() {
        return precipitationProbability;
    }

    @Override
    public void e(int value) {
        this.precipitationProbability = value;
    }

    @Override
    public String a1() {
        return dateTime;
    }

    @Override
    public void W(String value) {
        this.dateTime = value;
    }
}
