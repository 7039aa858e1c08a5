/*
 * Holds one wind reading as six float speed fields, one for each unit suffix, plus a direction
 * string, all filled in together by the constructor. Only five of the speeds have accessors.
 * Nothing in the class converts between units, so the caller must supply every value already
 * worked out.
 */
package com.weather.weather.data.mapping;

public class WindMapping {
    private float speedUnit_KMH;
    private float speedUnit_KPH;
    private float speedUnit_MPH;
    private float speedUnit_MS;
    private float speedUnit_BEA;
    private float speedUnit_FTS;
    /**
     * Direction is free text. No format or null check is applied, so null or any string is stored
     * unchanged.
     */
    private String direction;

    /**
     * Argument order matters. All six speeds are floats, so swapping two of them still compiles
     * and quietly stores each value under the wrong unit field.
     */
    public WindMapping(float speedUnit_KMH, float speedUnit_KPH, float speedUnit_MPH,
                       float speedUnit_MS, float speedUnit_BEA, float speedUnit_FTS,
                       String direction) {
        this.speedUnit_KMH = speedUnit_KMH;
        this.speedUnit_KPH = speedUnit_KPH;
        this.speedUnit_MPH = speedUnit_MPH;
        this.speedUnit_MS = speedUnit_MS;
        this.speedUnit_BEA = speedUnit_BEA;
        this.speedUnit_FTS = speedUnit_FTS;
        this.direction = direction;
    }

    public String getDirection() {
        return direction;
    }

    /**
     * Returns the BEA value as a float like the other speeds, so a fractional value passed in
     * comes back unrounded.
     */
    public float getSpeedUnit_BEA() {
        return speedUnit_BEA;
    }

    public float getSpeedUnit_KMH() {
        return speedUnit_KMH;
    }

    public float getSpeedUnit_KPH() {
        return speedUnit_KPH;
    }

    public float getSpeedUnit_MPH() {
        return speedUnit_MPH;
    }

    public float getSpeedUnit_MS() {
        return speedUnit_MS;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setSpeedUnit_BEA(float speedUnit_BEA) {
        this.speedUnit_BEA = speedUnit_BEA;
    }

    public void setSpeedUnit_KMH(float speedUnit_KMH) {
        this.speedUnit_KMH = speedUnit_KMH;
    }

    public void setSpeedUnit_KPH(float speedUnit_KPH) {
        this.speedUnit_KPH = speedUnit_KPH;
    }

    public void setSpeedUnit_MPH(float speedUnit_MPH) {
        this.speedUnit_MPH = speedUnit_MPH;
    }

    public void setSpeedUnit_MS(float speedUnit_MS) {
        this.speedUnit_MS = speedUnit_MS;
    }
}
