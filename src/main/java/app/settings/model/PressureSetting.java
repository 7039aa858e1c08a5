/*
 * Caches one pressure reading in several units as a Realm object. populatePressure derives each
 * field from the same Metric value through PressureUnits and rounds every result to a whole
 * number. toMapping then passes the five floats to a PreesureMapping in the order value, inches,
 * millibars, kilopascals, mmHg.
 */
package app.settings.model;

import com.weather.weather.data.mapping.PreesureMapping;
import com.weather.weather.data.network.model.accuweather.Metric;

import app.weather.util.PressureUnits;
import io.realm.RealmObject;

public class PressureSetting extends RealmObject {
    private float value;
    private float inches;
    private float millibars;
    private float kilopascals;
    private float mmHg;

    public float getMillibars() {
        return millibars;
    }

    public float getMmHg() {
        return mmHg;
    }

    public void setInchesValue(float inches) {
        this.inches = inches;
    }

    public float getValue() {
        return value;
    }

    public PreesureMapping toMapping() {
        return new PreesureMapping(getValue(), getInches(), getMillibars(), getKilopascals(), getMmHg());
    }

    /**
     * Each converter gets the unrounded reading, and only its own result is rounded. A reading of
     * 1013.4 is stored as 1013.0 in value, and a converted 29.93 is stored as 30.0. Math.round on
     * a double gives a long, which is widened to float on storage.
     */
    public void populatePressure(Metric pressure) {
        setValueValue(Math.round(pressure.getValue()));
        setInchesValue(Math.round(PressureUnits.hpaToInhg((float) pressure.getValue())));
        setMillibarsValue(Math.round(PressureUnits.hpaToPsi((float) pressure.getValue())));
        setKilopascalsValue(Math.round(PressureUnits.paToKpa((float) pressure.getValue())));
        setMmHgValue(Math.round(PressureUnits.hpaToMmhg((float) pressure.getValue())));
    }

    public float getKilopascals() {
        return kilopascals;
    }

    public float getInches() {
        return inches;
    }

    public void setMillibarsValue(float millibars) {
        this.millibars = millibars;
    }

    public void setKilopascalsValue(float kilopascals) {
        this.kilopascals = kilopascals;
    }

    public void setMmHgValue(float mmHg) {
        this.mmHg = mmHg;
    }

    public void setValueValue(float value) {
        this.value = value;
    }
}
