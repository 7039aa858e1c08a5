/*
 * Converts speeds, distances and lengths between units, and maps a speed to a Beaufort-style
 * number through fixed thresholds.
 */
package app.weather.util;

public class SpeedUnits {

    /**
     * Each range runs from above the previous one up to its own upper end, so 25 gives 4 and 6.5
     * gives 2. Results run up to 18, and anything above 220 gives 18.
     */
    public static float speedToBeaufort(float ms) {
        float beaufort = 0;

        // A value of exactly 2 is already in band 1. NaN fails every comparison and ends in the
        // else branch, giving 18.
        if (ms < 2) {
            beaufort = 0f;
        } else if ((ms >= 2) && (ms <= 6)) {
            beaufort = 1f;
        } else if ((ms > 6) && (ms <= 12)) {
            beaufort = 2f;
        } else if ((ms > 12) && (ms <= 19)) {
            beaufort = 3f;
        } else if ((ms > 19) && (ms <= 30)) {
            beaufort = 4f;
        } else if ((ms > 30) && (ms <= 40)) {
            beaufort = 5f;
        } else if ((ms > 40) && (ms <= 51)) {
            beaufort = 6f;
        } else if ((ms > 51) && (ms <= 62)) {
            beaufort = 7f;
        } else if ((ms > 62) && (ms <= 75)) {
            beaufort = 8f;
        } else if ((ms > 75) && (ms <= 87)) {
            beaufort = 9f;
        } else if ((ms > 87) && (ms <= 103)) {
            beaufort = 10f;
        } else if ((ms > 103) && (ms <= 117)) {
            beaufort = 11f;
        } else if ((ms > 117) && (ms <= 133)) {
            beaufort = 12f;
        } else if ((ms > 133) && (ms <= 149)) {
            beaufort = 13f;
        } else if ((ms > 149) && (ms <= 166)) {
            beaufort = 14f;
        } else if ((ms > 166) && (ms <= 183)) {
            beaufort = 15f;
        } else if ((ms > 183) && (ms <= 201)) {
            beaufort = 16f;
        } else if ((ms > 201) && (ms <= 220)) {
            beaufort = 17f;
        } else {
            beaufort = 18f;
        }

        return beaufort;
    }

    public static float feetToMillimetres(float ft) {
    // 1000 / 3.2808 is about 304.8, so 1 ft gives about 304.8 mm.
    return ((ft * 1000)/3.2808f);
    }

    public static float kmToMiles(float km) {
        // Uses the same divisor as kmhToMph, so 16.09344 km gives 10.
        return km/1.609344f;
    }

    public static float kmhToMph(float kmh) {
        return kmh/1.609344f;
    }

    public static float kmhToMs(float kmh) {
        // For example, 36 km/h gives 10.
        return kmh/3.6f;
    }
}
