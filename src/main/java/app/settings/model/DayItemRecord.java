package app.settings.model;

import com.weather.weather.data.mapping.DayItemMapping;
import com.weather.weather.data.network.model.accuweather.DayWeatherBase;

import io.realm.RealmObject;
import io.realm.q0_2;

public class DayItemRecord extends RealmObject implements q0_2 {
    private int icon;
    private String iconPhrase;
    private String longPhrase;
    private WindSetting wind;
    private int precipitationProbability;
    private int rainProbability;

    public DayItemRecord() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies the icon, both phrases and both probabilities. Wind is never set here, so it keeps
     * whatever I1 last stored, or null.
     */
    public void updateFrom(DayWeatherBase item) {
        applyIcon(item.getIcon());
        applyIconPhrase(item.getIconPhrase());
        applyLongPhrase(item.getLongPhrase());
        applyPrecipitationProbability(item.getPrecipitationProbability());
        applyRainProbability(item.getRainProbability());
    }

    /**
     * Each apply helper only forwards to its interface setter, for example precipitation to e and
     * rain to o2.
     */
    private void applyIcon(int icon) {
        this.A2(icon);
    }

    private void applyIconPhrase(String iconPhrase) {
        this.b(iconPhrase);
    }

    private void applyLongPhrase(String longPhrase) {
        this.F0(longPhrase);
    }

    private void applyPrecipitationProbability(int probability) {
        this.e(probability);
    }

    private void applyRainProbability(int probability) {
        this.o2(probability);
    }

    public DayItemMapping toMapping() {
        // Wind comes last and may be null, since updateFrom does not fill it. The rest go in the
        // order icon, iconPhrase, longPhrase, precipitation, rain.
        return new DayItemMapping(n1(), a(), n0(), f(), t(), this.Y1() != null ? this.Y1().toMapping() : null);
    }

    @Override
    public int n1() {
        return icon;
    }

    @Override
    public void A2(int value) {
        this.icon = value;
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
    public String n0() {
        return longPhrase;
    }

    @Override
    public void F0(String value) {
        this.longPhrase = value;
    }

    @Override
    public WindSetting Y1() {
        return wind;
    }

    @Override
    public void I1(WindSetting value) {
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
    public int t() {
        return rainProbability;
    }

    @Override
    public void o2(int value) {
        this.rainProbability = value;
    }
}
