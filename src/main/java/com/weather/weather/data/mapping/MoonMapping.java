/*
 * Holds moon data for one day, with rise, set, full-moon and new-moon times kept as Strings next
 * to an int age and a phase String. Each field has a getter and a setter and none is derived from
 * another, so the class stores whatever text the caller gives without parsing or checking its
 * format.
 */
package com.weather.weather.data.mapping;

public class MoonMapping {

    private String MoonEpochRise;

    private String MoonEpochSet;

    private int MoonAge;

    private String MoonPharse;

    private String MoonEpochFull;

    private String MoonEpochNew;

    /**
     * Five of the six parameters are Strings, and only moonAge breaks the run. Mixing up rise and
     * set, or full and new, therefore compiles and stores the values in the wrong fields.
     */
    public MoonMapping(String moonEpochRise, String moonEpochSet, int moonAge, String moonPharse, String moonEpochFull, String moonEpochNew) {
        MoonEpochRise = moonEpochRise;
        MoonEpochSet = moonEpochSet;
        MoonAge = moonAge;
        MoonPharse = moonPharse;
        MoonEpochFull = moonEpochFull;
        MoonEpochNew = moonEpochNew;
    }

    public int getMoonAge() {
        return MoonAge;
    }

    public String getMoonEpochFull() {
        return MoonEpochFull;
    }

    public String getMoonEpochNew() {
        return MoonEpochNew;
    }

    public String getMoonEpochRise() {
        return MoonEpochRise;
    }

    public String getMoonEpochSet() {
        return MoonEpochSet;
    }

    public String getMoonPharse() {
        return MoonPharse;
    }

    public void setMoonAge(int moonAge) {
        MoonAge = moonAge;
    }

    public void setMoonEpochFull(String moonEpochFull) {
        MoonEpochFull = moonEpochFull;
    }

    public void setMoonEpochNew(String moonEpochNew) {
        MoonEpochNew = moonEpochNew;
    }

    public void setMoonEpochRise(String moonEpochRise) {
        MoonEpochRise = moonEpochRise;
    }

    public void setMoonEpochSet(String moonEpochSet) {
        MoonEpochSet = moonEpochSet;
    }

    public void setMoonPharse(String moonPharse) {
        MoonPharse = moonPharse;
    }
}
