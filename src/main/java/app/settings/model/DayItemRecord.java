/*
 * Holds one half-day forecast as a Realm object: an icon, two phrases, wind, and precipitation and
 * rain probabilities. updateFrom copies a network DayWeatherBase into it through the private apply
 * helpers, and toMapping turns it into a DayItemMapping. Wind is the only nested object, so it is
 * the only field toMapping checks for null before converting it.
 */
package app.settings.model;

import com.weather.weather.data.mapping.DayItemMapping;
import com.weather.weather.data.network.model.accuweather.DayWeatherBase;

import io.realm.RealmObject;
import io.realm.app_settings_model_DayItemRecordRealmProxyInterface;

public class DayItemRecord extends RealmObject implements app_settings_model_DayItemRecordRealmProxyInterface {
    private int icon;
    private String iconPhrase;
    private String longPhrase;
    private WindSetting wind;
    private int precipitationProbability;
    private int rainProbability;

    /**
     * No defaults are set, so until updateFrom or a setter runs, the ints are 0 and the strings
     * and wind are null.
     */
    public DayItemRecord() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies the icon, both phrases and both probabilities. Wind is never set here, so it keeps
     * whatever realmSet$wind last stored, or null.
     */
    public void updateFrom(DayWeatherBase item) {
        // Every value is read from item before its helper writes it. A null item throws
        // NullPointerException on the first getter, before any field changes.
        applyIcon(item.getIcon());
        applyIconPhrase(item.getIconPhrase());
        applyLongPhrase(item.getLongPhrase());
        applyPrecipitationProbability(item.getPrecipitationProbability());
        applyRainProbability(item.getRainProbability());
    }

    /**
     * Each apply helper only forwards to its interface setter, for example precipitation to realmSet$precipitationProbability and
     * rain to realmSet$rainProbability.
     */
    private void applyIcon(int icon) {
        this.realmSet$icon(icon);
    }

    private void applyIconPhrase(String iconPhrase) {
        this.realmSet$iconPhrase(iconPhrase);
    }

    private void applyLongPhrase(String longPhrase) {
        this.realmSet$longPhrase(longPhrase);
    }

    private void applyPrecipitationProbability(int probability) {
        this.realmSet$precipitationProbability(probability);
    }

    private void applyRainProbability(int probability) {
        this.realmSet$rainProbability(probability);
    }

    public DayItemMapping toMapping() {
        // Arguments go in the order icon, icon phrase, long phrase, precipitation, rain, wind. A
        // record without wind maps with a null last argument, and the phrases are still null if
        // updateFrom never ran.
        return new DayItemMapping(realmGet$icon(), realmGet$iconPhrase(), realmGet$longPhrase(), realmGet$precipitationProbability(), realmGet$rainProbability(), this.realmGet$wind() != null ? this.realmGet$wind().toMapping() : null);
    }

    @Override
    public int realmGet$icon() {
        return icon;
    }

    @Override
    public void realmSet$icon(int value) {
        this.icon = value;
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
    public String realmGet$longPhrase() {
        return longPhrase;
    }

    @Override
    public void realmSet$longPhrase(String value) {
        this.longPhrase = value;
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
    public int realmGet$rainProbability() {
        return rainProbability;
    }

    @Override
    public void realmSet$rainProbability(int value) {
        this.rainProbability = value;
    }
}
