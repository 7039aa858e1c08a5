/*
 * Stores one temperature in Celsius and Fahrenheit as a Realm object: populateTemperature fills
 * both from a Metric, and toMapping passes them on as a TempMapping.
 */
package app.settings.model;

import com.weather.weather.data.mapping.TempMapping;
import com.weather.weather.data.network.model.accuweather.Metric;

import app.weather.util.TemperatureUnits;
import io.realm.RealmObject;

public class TemperatureSetting extends RealmObject {
    private float celsius;
    private float fahrenheit;

    private void setCelsius(float celsius) {
        setCelsiusValue(celsius);
    }

    public void setFahrenheitValue(float fahrenheit) {
        this.fahrenheit = fahrenheit;
    }

    private void setFahrenheit(float fahrenheit) {
        setFahrenheitValue(fahrenheit);
    }

    public float getCelsius() {
        return celsius;
    }

    public TempMapping toMapping() {
        return new TempMapping(getCelsius(), getFahrenheit());
    }

    /**
     * The Metric value is taken as Celsius and cast to float. Fahrenheit is converted from that
     * same value, and neither is rounded, unlike the pressure and wind values.
     */
    public void populateTemperature(Metric temp) {
        setCelsius((float) temp.getValue());
        setFahrenheit(TemperatureUnits.celsiusToFahrenheit((float) temp.getValue()));
    }

    public void setCelsiusValue(float celsius) {
        this.celsius = celsius;
    }

    public float getFahrenheit() {
        return fahrenheit;
    }
}
