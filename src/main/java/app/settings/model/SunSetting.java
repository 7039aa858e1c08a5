/*
 * Keeps sunrise, sunset and daylight as a Realm object, filled from a network Sun by populateSun
 * and copied out as a SunMapping by toMapping.
 */
package app.settings.model;

import com.weather.weather.data.mapping.SunMapping;
import com.weather.weather.data.network.model.accuweather.Sun;

import io.realm.RealmObject;

public class SunSetting extends RealmObject {
    private String sunrise;
    private String sunset;
    private float daylight;

    private void setSunrise(String sunrise) {
        setSunriseValue(sunrise);
    }

    private void setSunset(String sunset) {
        setSunsetValue(sunset);
    }

    public String getSunrise() {
        return sunrise;
    }

    public void setSunsetValue(String sunset) {
        this.sunset = sunset;
    }

    public SunMapping toMapping() {
        return new SunMapping(getSunrise(), getSunset(), getDaylight());
    }

    /**
     * Only the two time strings are written, and they are stored as received, without parsing.
     * daylight keeps its previous value, 0 on a new instance, unless setDaylightValue is called
     * separately.
     */
    public void populateSun(Sun sunDb) {
        setSunrise(sunDb.getRise());
        setSunset(sunDb.getSet());
    }

    public String getSunset() {
        return sunset;
    }

    public void setDaylightValue(float daylight) {
        this.daylight = daylight;
    }

    public float getDaylight() {
        return daylight;
    }

    public void setSunriseValue(String sunrise) {
        this.sunrise = sunrise;
    }
}
