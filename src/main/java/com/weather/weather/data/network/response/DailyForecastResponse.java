/*
 * Gson model pairing a Headline with the DailyForecasts list, which keeps the order of the JSON
 * array.
 */
package com.weather.weather.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.weather.weather.data.network.model.accuweather.DailyForcastItem;
import com.weather.weather.data.network.model.accuweather.Headline;

import java.util.ArrayList;

public class DailyForecastResponse {

    @SerializedName("DailyForecasts")
    private ArrayList<DailyForcastItem> DailyForecasts;
    /**
     * The field Headline shares its type's name. Inside this class the bare name in an expression
     * refers to the field, and the getter and setter rely on that.
     */
    @SerializedName("Headline")
    private Headline Headline;

    public ArrayList<DailyForcastItem> getDailyForecasts() {
        return DailyForecasts;
    }

    public Headline getHeadline() {
        return Headline;
    }

    public void setDailyForecasts(ArrayList<DailyForcastItem> dailyForecasts) {
        DailyForecasts = dailyForecasts;
    }

    public void setHeadline(Headline headline) {
        Headline = headline;
    }
}
