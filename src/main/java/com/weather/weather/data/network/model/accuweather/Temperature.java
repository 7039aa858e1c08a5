/*
 * Gson fills the minimum and maximum from their keys, each a single Metric in one unit system;
 * either is null when missing.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * A day's temperature range.
 */
public class Temperature {
    @SerializedName("Minimum")
    private Metric Minimum;
    @SerializedName("Maximum")
    private Metric Maximum;

    public Metric getMinimum() {
        return Minimum;
    }

    public Metric getMaximum() {
        return Maximum;
    }
}
