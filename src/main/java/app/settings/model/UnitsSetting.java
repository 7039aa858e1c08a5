/*
 * Holds the unit choices, a metric flag per measurement plus two decimal counts, as a Realm
 * object. setAllUnits overwrites all six fields at once, and toMapping copies them to a
 * UnitsSettingMapping. UserSettings.setUnits writes through setAllUnits and then updates its own
 * lastModified.
 */
package app.settings.model;

import com.weather.weather.data.mapping.UnitsSettingMapping;

import io.realm.RealmObject;

public class UnitsSetting extends RealmObject {
    private boolean metricTemperature;
    private boolean metricWind;
    private boolean metricPressure;
    private int primaryDecimals;
    private boolean metricPrecipitation;
    private int secondaryDecimals;

    /**
     * A fresh record is metric for temperature, wind, pressure and precipitation, with one decimal
     * for both counts. UserSettings starts from these values because its constructor creates a new
     * UnitsSetting.
     */
    public UnitsSetting() {
        this.metricTemperature = true;
        this.metricWind = true;
        this.metricPressure = true;
        this.primaryDecimals = 1;
        this.secondaryDecimals = 1;
        this.metricPrecipitation = true;
    }

    public boolean isMetricWind() {
        return metricWind;
    }

    public void setMetricPressureValue(boolean metricPressure) {
        this.metricPressure = metricPressure;
    }

    public int getSecondaryDecimals() {
        return secondaryDecimals;
    }

    public void setMetricTemperatureValue(boolean metricTemperature) {
        this.metricTemperature = metricTemperature;
    }

    public boolean isMetricTemperature() {
        return metricTemperature;
    }

    public boolean isMetricPressure() {
        return metricPressure;
    }

    public void setMetricPrecipitationValue(boolean metricPrecipitation) {
        this.metricPrecipitation = metricPrecipitation;
    }

    /**
     * Arguments are positional and follow setAllUnits' parameter order, with primaryDecimals
     * between metricPressure and metricPrecipitation.
     */
    public UnitsSettingMapping toMapping() {
        return new UnitsSettingMapping(isMetricTemperature(), isMetricWind(), isMetricPressure(), getPrimaryDecimals(), isMetricPrecipitation(), getSecondaryDecimals());
    }

    /**
     * The setters run in a different order from the parameters, which has no effect because each
     * writes its own field. The decimal counts are not range-checked, so negative values are
     * stored as given.
     */
    public void setAllUnits(boolean showMetricTemp, boolean showMetricWind, boolean showMetricPressure, int primaryDecimals, boolean showMetricPrecipitation, int secondaryDecimals) {
        setMetricTemperatureValue(showMetricTemp);
        setMetricWindValue(showMetricWind);
        setMetricPressureValue(showMetricPressure);
        setPrimaryDecimalsValue(primaryDecimals);
        setSecondaryDecimalsValue(secondaryDecimals);
        setMetricPrecipitationValue(showMetricPrecipitation);
    }

    public void setSecondaryDecimalsValue(int secondaryDecimals) {
        this.secondaryDecimals = secondaryDecimals;
    }

    public int getPrimaryDecimals() {
        return primaryDecimals;
    }

    public boolean isMetricPrecipitation() {
        return metricPrecipitation;
    }

    public void setPrimaryDecimalsValue(int primaryDecimals) {
        this.primaryDecimals = primaryDecimals;
    }

    public void setMetricWindValue(boolean metricWind) {
        this.metricWind = metricWind;
    }
}
