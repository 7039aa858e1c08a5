/*
 * Only "Value" is read; Gson skips other keys such as "Unit", so the unit must be known from where
 * the object sits.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * One measured value in one unit system, e.g. {"Value": 21.4, "Unit": "C"}.
 */
public class Metric {
    @SerializedName("Value")
    private double Value;

    public double getValue() {
        return Value;
    }
}
