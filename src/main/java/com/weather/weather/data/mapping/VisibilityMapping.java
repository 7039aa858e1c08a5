/*
 * Holds one visibility reading as two floats, a KM value and a MI value, set through the
 * constructor or the setters.
 */
package com.weather.weather.data.mapping;

public class VisibilityMapping {
    private float visibilityUnit_KM;
    private float visibilityUnit_MI;

    /**
     * Stores both values as given; neither is checked or derived from the other, so a mismatched
     * pair is kept as is.
     */
    public VisibilityMapping(float visibilityUnit_KM, float visibilityUnit_MI) {
        this.visibilityUnit_KM = visibilityUnit_KM;
        this.visibilityUnit_MI = visibilityUnit_MI;
    }

    public float getVisibilityUnit_KM() {
        return visibilityUnit_KM;
    }

    public float getVisibilityUnit_MI() {
        return visibilityUnit_MI;
    }

    public void setVisibilityUnit_KM(float visibilityUnit_KM) {
        this.visibilityUnit_KM = visibilityUnit_KM;
    }

    public void setVisibilityUnit_MI(float visibilityUnit_MI) {
        this.visibilityUnit_MI = visibilityUnit_MI;
    }
}
