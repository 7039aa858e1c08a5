/*
 * Converts Celsius to Fahrenheit and truncates toward zero, so 37.5 gives 99.
 */
package app.weather.util;

public class TemperatureUnits {
    public static int celsiusToFahrenheit(float celsius) {
        return (int) ((celsius * 9/5f) + 32f);
    }
}
