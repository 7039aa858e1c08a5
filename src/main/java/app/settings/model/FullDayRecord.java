/*
 * Stores one day of a daily forecast as a Realm object: a date string, minimum and maximum
 * temperatures, day and night halves, and sun and moon data. updateFrom rebuilds every nested
 * object from a network DailyForcastItem. toMapping converts the whole tree into a FullDayMapping,
 * turning each absent nested object into null. Nested objects here are created with new, not
 * through a Realm instance.
 */
package app.settings.model;

import com.weather.weather.data.mapping.FullDayMapping;
import com.weather.weather.data.network.model.accuweather.DailyForcastItem;

import io.realm.RealmObject;
import io.realm.app_settings_model_FullDayRecordRealmProxyInterface;

public class FullDayRecord extends RealmObject implements app_settings_model_FullDayRecordRealmProxyInterface {

    private String date;
    private TemperatureSetting temperatureMinimum;
    private TemperatureSetting temperatureMaximum;
    private DayItemRecord day;
    private DayItemRecord night;
    private SunSetting sun;
    private MoonSetting moon;

    /**
     * Nothing is defaulted. Every field stays null until updateFrom or a setter fills it, which is
     * why toMapping guards each nested object.
     */
    public FullDayRecord() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void updateFrom(DailyForcastItem item) {
        // Each call replaces every nested object with a new instance rather than updating it in
        // place. Each one is set first and then filled through its realmGet$ accessor, so the
        // object that gets populated is whichever one the accessor hands back.
        realmSet$date(item.getDate());

        // Day and night both use DayItemRecord. The day goes to realmSet$day and realmGet$day, the night to realmSet$night and realmGet$night.
        realmSet$day(new DayItemRecord());
        realmGet$day().updateFrom(item.getDay());

        realmSet$moon(new MoonSetting());
        realmGet$moon().populateMoon(item.getMoon());

        realmSet$sun(new SunSetting());
        realmGet$sun().populateSun(item.getSun());

        realmSet$night(new DayItemRecord());
        realmGet$night().updateFrom(item.getNight());

        realmSet$temperatureMinimum(new TemperatureSetting());
        // item.getTemperature() is read twice, once for the minimum and once for the maximum. A
        // null temperature block throws here, after date, day, moon, sun and night have already
        // been replaced.
        realmGet$temperatureMinimum().populateTemperature(item.getTemperature().getMinimum());

        realmSet$temperatureMaximum(new TemperatureSetting());
        realmGet$temperatureMaximum().populateTemperature(item.getTemperature().getMaximum());
    }

    public FullDayMapping toMapping() {
        // Argument order is date, minimum, maximum, day, night, sun, moon. A record that was never
        // updated maps to a null date and six nulls.
        return new FullDayMapping(
                realmGet$date(),
                realmGet$temperatureMinimum() != null ? realmGet$temperatureMinimum().toMapping() : null,
                realmGet$temperatureMaximum() != null ? realmGet$temperatureMaximum().toMapping() : null,
                realmGet$day() != null ? realmGet$day().toMapping() : null,
                realmGet$night() != null ? realmGet$night().toMapping() : null,
                realmGet$sun() != null ? realmGet$sun().toMapping() : null,
                realmGet$moon() != null ? realmGet$moon().toMapping() : null
        );
    }

    @Override
    public String realmGet$date() {
        return date;
    }


    @Override
    public void realmSet$date(String value) {
        this.date = value;
    }


    @Override
    public TemperatureSetting realmGet$temperatureMinimum() {
        return temperatureMinimum;
    }


    @Override
    public void realmSet$temperatureMinimum(TemperatureSetting value) {
        this.temperatureMinimum = value;
    }


    @Override
    public TemperatureSetting realmGet$temperatureMaximum() {
        return temperatureMaximum;
    }


    @Override
    public void realmSet$temperatureMaximum(TemperatureSetting value) {
        this.temperatureMaximum = value;
    }


    @Override
    public DayItemRecord realmGet$day() {
        return day;
    }


    @Override
    public void realmSet$day(DayItemRecord value) {
        this.day = value;
    }


    @Override
    public DayItemRecord realmGet$night() {
        return night;
    }


    @Override
    public void realmSet$night(DayItemRecord value) {
        this.night = value;
    }


    @Override
    public SunSetting realmGet$sun() {
        return sun;
    }


    @Override
    public void realmSet$sun(SunSetting value) {
        this.sun = value;
    }


    @Override
    public MoonSetting realmGet$moon() {
        return moon;
    }


    @Override
    public void realmSet$moon(MoonSetting value) {
        this.moon = value;
    }
}
