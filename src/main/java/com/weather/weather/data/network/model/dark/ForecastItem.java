/*
 * Gson model for a forecast block: a list of BaseWeather readings plus an icon string and a
 * summary string.
 */
package com.weather.weather.data.network.model.dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForecastItem {

    @SerializedName("data")
    private List<BaseWeather> data;
    @SerializedName("icon")
    private String icon;
    @SerializedName("summary")
    private String summary;
}
