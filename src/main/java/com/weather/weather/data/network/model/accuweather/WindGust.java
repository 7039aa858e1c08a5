/*
 * Gson reads the gust speed, in both unit systems, into an IndexItem.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Current-conditions wind gust.
 */
public class WindGust {
    @SerializedName("Speed")
    private IndexItem Speed;
}
