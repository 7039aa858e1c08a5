/*
 * Unlike ForecastWind, the speed is an IndexItem holding both unit systems, while the direction
 * uses the same Direction type.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Current-conditions wind: the speed comes in both unit systems.
 */
public class Wind {
    @SerializedName("Speed")
    private IndexItem Speed;
    @SerializedName("Direction")
    private Direction Direction;

    public IndexItem getSpeed() {
        return Speed;
    }

    public Direction getDirection() {
        return Direction;
    }
}
