/*
 * Gson fills the gust's single-unit speed and its direction from the same keys that ForecastWind
 * uses.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Forecast wind gust.
 */
public class ForecastWindGust {
    @SerializedName("Speed")
    private Metric Speed;
    @SerializedName("Direction")
    private Direction Direction;
}
