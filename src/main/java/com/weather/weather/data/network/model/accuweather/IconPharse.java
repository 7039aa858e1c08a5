/*
 * Gson fills the number and the phrase from "Icon" and "IconPhrase"; a missing icon reads as 0,
 * which lies outside the documented range.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * The icon number (1..44) and its phrase, shared by the day and night halves of a forecast.
 */
public class IconPharse {
    @SerializedName("Icon")
    private int Icon;
    @SerializedName("IconPhrase")
    private String IconPhrase;

    public int getIcon() {
        return Icon;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }
}
