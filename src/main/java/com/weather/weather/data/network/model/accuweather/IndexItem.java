/*
 * Both halves parse into Metric, so the imperial half also yields only its Value; either getter is
 * null when its key is missing.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * A value given in both unit systems: {"Metric": {...}, "Imperial": {...}}.
 */
public class IndexItem {
    @SerializedName("Metric")
    private Metric Metric;
    @SerializedName("Imperial")
    private Metric Imperial;

    public Metric getMetric() {
        return Metric;
    }

    public Metric getImperial() {
        return Imperial;
    }
}
