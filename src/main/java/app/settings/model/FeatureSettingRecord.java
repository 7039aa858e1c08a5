package app.settings.model;

import com.weather.weather.data.mapping.FeatureSettingMapping;

import io.realm.RealmObject;
import io.realm.s0_2;

/**
 * Eleven display toggles. The constructor turns every one on.
 */
public class FeatureSettingRecord extends RealmObject implements s0_2 {

    private boolean temperatureEnabled;
    private boolean dewPointEnabled;
    private boolean dewPointFlag;
    private boolean humidityEnabled;
    private boolean relativeHumidityEnabled;
    private boolean feelsLikeEnabled;
    private boolean uvIndexEnabled;
    private boolean windEnabled;
    private boolean precipitationEnabled;
    private boolean visibilityEnabled;
    private boolean pressureEnabled;

    public FeatureSettingRecord() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        Z(true);
        U0(true);
        q2(true);
        v(true);
        C1(true);
        t2(true);
        u2(true);
        S(true);
        P1(true);
        J(true);
        T0(true);
    }

    /**
     * Parameter order differs from field order: relative humidity comes before humidity. There is
     * no uvIndex parameter, and uvIndex is set to false. A record that went through updateFrom
     * therefore reports it off, though the constructor defaults it on.
     */
    public void updateFrom(boolean isTemperatureEnabled, boolean isDewPointEnabled, boolean isDewPointFlag, boolean isRelativeHumidityEnabled, boolean isHumidityEnabled, boolean isFeelsLikeEnabled, boolean isWindEnabled, boolean isPrecipitationEnabled, boolean isVisibilityEnabled, boolean isPressureEnabled) {
        Z(isTemperatureEnabled);
        q2(isDewPointEnabled);
        // dewPointFlag (U0) is separate from dewPointEnabled (q2), and both are written here.
        U0(isDewPointFlag);
        // t2 writes relativeHumidityEnabled and C1 writes humidityEnabled. Swapping these calls
        // silently crosses the two values.
        t2(isRelativeHumidityEnabled);
        C1(isHumidityEnabled);
        v(isFeelsLikeEnabled);
        u2(false);
        S(isWindEnabled);
        P1(isPrecipitationEnabled);
        J(isVisibilityEnabled);
        T0(isPressureEnabled);
    }

    public FeatureSettingMapping toMapping() {
        // The order is temperature, dewPoint, dewPointFlag, humidity, relativeHumidity, feelsLike,
        // uvIndex, wind, precipitation, visibility, pressure. It must match the
        // FeatureSettingMapping constructor.
        return new FeatureSettingMapping(p0(), N0(), w(), M(), q(), k(), e1(), H0(), M1(), o0(), c());
    }

    @Override
    public boolean p0() {
        return temperatureEnabled;
    }

    @Override
    public void Z(boolean value) {
        this.temperatureEnabled = value;
    }

    @Override
    public boolean N0() {
        return dewPointEnabled;
    }

    @Override
    public void q2(boolean value) {
        this.dewPointEnabled = value;
    }

    @Override
    public boolean w() {
        return dewPointFlag;
    }

    @Override
    public boolean M() {
        return humidityEnabled;
    }

    @Override
    public void C1(boolean value) {
        this.humidityEnabled = value;
    }

    @Override
    public boolean q() {
        return relativeHumidityEnabled;
    }

    @Override
    public void t2(boolean value) {
        this.relativeHumidityEnabled = value;
    }

    @Override
    public void U0(boolean value) {
        this.dewPointFlag = value;
    }

    @Override
    public boolean k() {
        return feelsLikeEnabled;
    }

    @Override
    public void v(boolean value) {
        this.feelsLikeEnabled = value;
    }

    @Override
    public boolean e1() {
        return uvIndexEnabled;
    }

    @Override
    public void u2(boolean value) {
        this.uvIndexEnabled = value;
    }

    @Override
    public boolean H0() {
        return windEnabled;
    }

    @Override
    public void S(boolean windEnabled) {
        this.windEnabled = windEnabled;
    }

    @Override
    public boolean M1() {
        return precipitationEnabled;
    }

    @Override
    public void P1(boolean precipitationEnabled) {
        this.precipitationEnabled = precipitationEnabled;
    }

    @Override
    public boolean o0() {
        return visibilityEnabled;
    }

    @Override
    public void J(boolean visibilityEnabled) {
        this.visibilityEnabled = visibilityEnabled;
    }

    @Override
    public boolean c() {
        return pressureEnabled;
    }

    @Override
    public void T0(boolean pressureEnabled) {
        this.pressureEnabled = pressureEnabled;
    }
}
