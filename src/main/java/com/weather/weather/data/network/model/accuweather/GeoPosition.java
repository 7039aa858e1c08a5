/*
 * Gson reads both numbers from their keys; a missing key leaves 0.0, which looks the same as a
 * real zero.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Coordinates of a location, in degrees.
 */
public class GeoPosition {
    @SerializedName("Latitude")
    private double Latitude;
    @SerializedName("Longitude")
    private double Longitude;

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }
}
