package app.settings.model;

import com.weather.weather.data.mapping.FullDayMapping;
import com.weather.weather.data.network.model.accuweather.DailyForcastItem;

import io.realm.RealmObject;
import io.realm.u0_2;

public class FullDayRecord extends RealmObject implements u0_2 {

    private String date;
    private TemperatureSetting temperatureMinimum;
    private TemperatureSetting temperatureMaximum;
    private DayItemRecord day;
    private DayItemRecord night;
    private SunSetting sun;
    private MoonSetting moon;

    public FullDayRecord() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Replaces every nested object with a fresh instance on each call, then fills it through the
     * getter just set. item.getDay(), getNight(), getMoon(), getSun() and getTemperature() are
     * read without null checks. Minimum and maximum both go through getTemperature().
     */
    public void updateFrom(DailyForcastItem item) {
        y0(item.getDate());

        // Day and night both use DayItemRecord. The day goes to T1 and b2, the night to q0 and G.
        T1(new DayItemRecord());
        b2().updateFrom(item.getDay());

        o1(new MoonSetting());
        X1().populateMoon(item.getMoon());

        R1(new SunSetting());
        J2().populateSun(item.getSun());

        q0(new DayItemRecord());
        G().updateFrom(item.getNight());

        g0(new TemperatureSetting());
        K1().populateTemperature(item.getTemperature().getMinimum());

        B(new TemperatureSetting());
        w0().populateTemperature(item.getTemperature().getMaximum());
    }

    /**
     * Each nested part is null-checked because a record that never ran updateFrom has none. The
     * order is date, minimum, maximum, day, night, sun, moon.
     */
    public FullDayMapping toMapping() {
        return new FullDayMapping(
                O1(),
                K1() != null ? K1().toMapping() : null,
                w0() != null ? w0().toMapping() : null,
                b2() != null ? b2().toMapping() : null,
                G() != null ? G().toMapping() : null,
                J2() != null ? J2().toMapping() : null,
                X1() != null ? X1().toMapping() : null
        );
    }

    @Override
    public String O1() {
        return date;
    }


    @Override
    public void y0(String value) {
        this.date = value;
    }


    @Override
    public TemperatureSetting K1() {
        return temperatureMinimum;
    }


    @Override
    public void g0(TemperatureSetting value) {
        this.temperatureMinimum = value;
    }


    @Override
    public TemperatureSetting w0() {
        return temperatureMaximum;
    }


    @Override
    public void B(TemperatureSetting value) {
        this.temperatureMaximum = value;
    }


    @Override
    public DayItemRecord b2() {
        return day;
    }


    @Override
    public void T1(DayItemRecord value) {
        this.day = value;
    }


    @Override
    public DayItemRecord G() {
        return night;
    }


    @Override
    public void q0(DayItemRecord value) {
        this.night = value;
    }


    @Override
    public SunSetting J2() {
        return sun;
    }


    @Override
    public void R1(SunSetting value) {
        this.sun = value;
    }


    @Override
    public MoonSetting X1() {
        return moon;
    }


    @Override
    public void o1(MoonSetting value) {
        this.moon = value;
    }
}
