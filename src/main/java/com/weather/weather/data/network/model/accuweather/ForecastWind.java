/*
 * Gson fills both fields from the "Speed" and "Direction" keys; either getter returns null when
 * its key is absent.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Forecast wind: the speed comes in the requested unit system only.
 */
public class ForecastWind {
    @SerializedName("Speed")
    private Metric Speed;
    @SerializedName("Direction")
    private Direction Direction;

    public Metric getSpeed() {
        return Speed;
    }

    public Direction getDirection() {
        return Direction;
    }
}
