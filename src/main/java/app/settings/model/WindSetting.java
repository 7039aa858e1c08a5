/*
 * Caches one wind reading as a Realm object: a rounded base speed, five values derived from it
 * through SpeedUnits, and a localized direction string. populateWind reads a ForecastWind and
 * populateWindMetric reads the metric speed of a Wind; both then run the same conversion steps.
 * toMapping passes everything on to a WindMapping.
 */
package app.settings.model;

import com.weather.weather.data.mapping.WindMapping;
import com.weather.weather.data.network.model.accuweather.Wind;
import com.weather.weather.data.network.model.accuweather.ForecastWind;

import app.weather.util.SpeedUnits;
import io.realm.RealmObject;

public class WindSetting extends RealmObject {
    private float speed;
    private float kilometersPerHour;
    private float metersPerSecond;
    private float milesPerHour;
    private float knots;
    private float feetPerSecond;
    private String direction;

    public WindSetting() {
    }

    public void setFeetPerSecondValue(float feetPerSecond) {
        this.feetPerSecond = feetPerSecond;
    }

    public void setKnotsValue(float knots) {
        this.knots = knots;
    }

    public float getMetersPerSecond() {
        return metersPerSecond;
    }

    public float getMilesPerHour() {
        return milesPerHour;
    }

    public float getKilometersPerHour() {
        return kilometersPerHour;
    }

    public float getFeetPerSecond() {
        return feetPerSecond;
    }

    public void setMilesPerHourValue(float milesPerHour) {
        this.milesPerHour = milesPerHour;
    }

    public void setKilometersPerHourValue(float kilometersPerHour) {
        this.kilometersPerHour = kilometersPerHour;
    }

    /**
     * The order is speed, km/h, mph, m/s, knots, ft/s, direction, which differs from the field
     * order, and WindMapping receives the values by position.
     */
    public WindMapping toMapping() {
        return new WindMapping(getSpeed(), getKilometersPerHour(), getMilesPerHour(), getMetersPerSecond(), getKnots(), getFeetPerSecond(), getDirection());
    }

    /**
     * setSpeedValue has to run first because every following line reads getSpeed(). The speed is
     * rounded, so 12.6 becomes 13.0; kilometersPerHour is that same 13.0, and each converter sees
     * 13.0 rather than the raw value.
     */
    public void populateWind(ForecastWind windDb) {
        setSpeedValue(Math.round(windDb.getSpeed().getValue()));
        setKilometersPerHourValue(getSpeed());
        setMetersPerSecondValue(SpeedUnits.kmhToMs(getSpeed()));
        setMilesPerHourValue(SpeedUnits.kmhToMph(getSpeed()));
        setKnotsValue(SpeedUnits.speedToBeaufort(getSpeed()));
        setFeetPerSecondValue(SpeedUnits.feetToMillimetres(getSpeed()));
        setDirectionValue(windDb.getDirection().getLocalize());
    }

    /**
     * Same steps as populateWind, with the speed taken from the metric branch of wind.getSpeed().
     * A null speed or metric link throws NullPointerException before any field is written. A null
     * direction throws only after the speed fields are already set.
     */
    public void populateWindMetric(Wind wind) {
        setSpeedValue(Math.round(wind.getSpeed().getMetric().getValue()));
        setKilometersPerHourValue(getSpeed());
        setMetersPerSecondValue(SpeedUnits.kmhToMs(getSpeed()));
        setMilesPerHourValue(SpeedUnits.kmhToMph(getSpeed()));
        setKnotsValue(SpeedUnits.speedToBeaufort(getSpeed()));
        setFeetPerSecondValue(SpeedUnits.feetToMillimetres(getSpeed()));
        setDirectionValue(wind.getDirection().getLocalize());
    }

    public float getKnots() {
        return knots;
    }

    public void setMetersPerSecondValue(float metersPerSecond) {
        this.metersPerSecond = metersPerSecond;
    }

    public void setDirectionValue(String direction) {
        this.direction = direction;
    }

    public void setSpeedValue(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public String getDirection() {
        return direction;
    }
}
