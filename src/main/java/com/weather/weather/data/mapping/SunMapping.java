/*
 * Holds sunrise and sunset times as Strings plus hours of sunshine as a float. The three values
 * are set by the constructor or by setters and are never checked against each other.
 */
package com.weather.weather.data.mapping;

public class SunMapping {

    private String SunEpochRise;

    private String SunEpochSet;

    private float HoursOfSun;

    /**
     * sunEpochRise and sunEpochSet are adjacent Strings, so passing sunset first compiles and
     * reverses them.
     */
    public SunMapping(String sunEpochRise, String sunEpochSet, float hoursOfSun) {
        SunEpochRise = sunEpochRise;
        SunEpochSet = sunEpochSet;
        HoursOfSun = hoursOfSun;
    }

    public float getHoursOfSun() {
        return HoursOfSun;
    }

    public String getSunEpochRise() {
        return SunEpochRise;
    }

    public String getSunEpochSet() {
        return SunEpochSet;
    }

    public void setHoursOfSun(float hoursOfSun) {
        HoursOfSun = hoursOfSun;
    }

    public void setSunEpochRise(String sunEpochRise) {
        SunEpochRise = sunEpochRise;
    }

    public void setSunEpochSet(String sunEpochSet) {
        SunEpochSet = sunEpochSet;
    }
}
