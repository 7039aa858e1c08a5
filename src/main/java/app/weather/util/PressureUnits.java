/*
 * Pressure conversions; hPa is first multiplied by 100 to get pascals, so 1013.25 hPa gives about
 * 29.92 inHg.
 */
package app.weather.util;

public class PressureUnits {
    public static float paToKpa(float pa) {
        return pa/1000.0f;
    }

    public static float hpaToInhg(float hpa) {
        return (hpa * 100)/3386.90f;
    }

    public static float hpaToMmhg(float hpa) {
        return (hpa * 100)/133.300f;
    }

    public static float hpaToPsi(float hpa) {
        return (hpa * 100)/6894.80f;
    }
}
