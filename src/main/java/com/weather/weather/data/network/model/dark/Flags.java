/*
 * Gson model for a "flags" block. nearest_station is a primitive double, so an absent
 * "nearest-station" key reads as 0, the same as a real 0.
 */
package com.weather.weather.data.network.model.dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Flags {

    @SerializedName("nearest-station")
    private double nearest_station;
    @SerializedName("sources")
    private List<String> sources;
    @SerializedName("units")
    private String units;

    public double getNearest_station() {
        return nearest_station;
    }

    public List<String> getSources() {
        return sources;
    }

    public String getUnits() {
        return units;
    }

    public void setNearest_station(double nearest_station) {
        this.nearest_station = nearest_station;
    }

    public void setSources(List<String> sources) {
        this.sources = sources;
    }

    public void setUnits(String units) {
        this.units = units;
    }
}
