/*
 * Holds display unit choices as four booleans and two ints, stored without any range check on the
 * ints. Several getters are named for a meaning rather than for their field, so the field, getter
 * and setter names differ.
 */
package com.weather.weather.data.mapping;

public class UnitsSettingMapping {


    private boolean temperature;

    private boolean timeFormat;

    private boolean preciptitation;

    private int speed;

    private boolean distance;

    private int pressure;

    /**
     * The parameters alternate between runs of booleans and ints. Swapping temperature, timeFormat
     * and preciptitation, or distance with any of them, compiles without error.
     */
    public UnitsSettingMapping(boolean temperature, boolean timeFormat, boolean preciptitation, int speed, boolean distance, int pressure) {
        this.temperature = temperature;
        this.timeFormat = timeFormat;
        this.preciptitation = preciptitation;
        this.speed = speed;
        this.distance = distance;
        this.pressure = pressure;

    }

    public int getPressure() {
        return pressure;
    }

    public int getSpeed() {
        return speed;
    }

    /**
     * Returns the timeFormat field, which only setTimeFormat writes.
     */
    public boolean is12HFormat() {
        return timeFormat;
    }

    /**
     * Returns the temperature field, written by setTemperature.
     */
    public boolean isCDegreeUnit() {
        return temperature;
    }

    /**
     * Returns the distance field, written by setDistance, not a field named for speed.
     */
    public boolean isKmh() {
        return distance;
    }

    public boolean isPreciptitation() {
        return preciptitation;
    }

    public void setDistance(boolean distance) {
        this.distance = distance;
    }

    public void setPreciptitation(boolean preciptitation) {
        this.preciptitation = preciptitation;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setTemperature(boolean temperature) {
        this.temperature = temperature;
    }

    public void setTimeFormat(boolean timeFormat) {
        this.timeFormat = timeFormat;
    }
}
