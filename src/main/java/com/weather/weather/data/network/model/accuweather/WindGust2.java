package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Forecast wind gust.
 */
public class WindGust2 {
    @SerializedName("Speed")
    private Metric Speed;
    @SerializedName("Direction")
    private Direction Direction;
}
