/*
 * Groups everything known about one forecast day. It holds the date as a String, minimum and
 * maximum TempMapping values, a DayItemMapping for day and one for night, and sun and moon data.
 * All seven values are fixed by the constructor and exposed only through getters.
 */
package com.weather.weather.data.mapping;

public class FullDayMapping {

    private String EpochDate;

    private TempMapping minTemp;

    private TempMapping maxTemp;

    private DayItemMapping day;

    private DayItemMapping night;

    private SunMapping sunRealm;

    private MoonMapping moonRealm;

    /**
     * minTemp and maxTemp share a type, as do day and night, so passing either pair in reverse
     * order compiles and silently swaps them.
     */
    public FullDayMapping(String epochDate, TempMapping minTemp, TempMapping maxTemp, DayItemMapping day, DayItemMapping night,SunMapping sunRealm,MoonMapping moonRealm) {
        EpochDate = epochDate;
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.day = day;
        this.night = night;
        this.sunRealm=sunRealm;
        this.moonRealm=moonRealm;
    }

    public DayItemMapping getDay() {
        return day;
    }

    public String getEpochDate() {
        return EpochDate;
    }

    public TempMapping getMaxTemp() {
        return maxTemp;
    }

    public TempMapping getMinTemp() {
        return minTemp;
    }

    public MoonMapping getMoonRealm() {
        return moonRealm;
    }

    public DayItemMapping getNight() {
        return night;
    }

    public SunMapping getSunRealm() {
        return sunRealm;
    }
}
