/*
 * Holds one temperature in both Celsius and Fahrenheit as two independent floats. The class never
 * converts between them, so each setter changes only its own unit, and the two values can fall out
 * of step.
 */
package com.weather.weather.data.mapping;

public class TempMapping {

    private float valueUnitC;

    private float valueUnitF;

    /**
     * Both parameters are floats, so passing Fahrenheit first compiles and swaps the units.
     */
    public TempMapping(float valueUnitC, float valueUnitF) {
        this.valueUnitC = valueUnitC;
        this.valueUnitF = valueUnitF;
    }

    public float getValueUnitC() {
        return valueUnitC;
    }

    public float getValueUnitF() {
        return valueUnitF;
    }

    public void setValueUnitC(float valueUnitC) {
        this.valueUnitC = valueUnitC;
    }

    public void setValueUnitF(float valueUnitF) {
        this.valueUnitF = valueUnitF;
    }

}
