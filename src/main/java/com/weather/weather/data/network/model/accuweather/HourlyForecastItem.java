/*
 * Gson fills each field from the key named in its annotation. The temperatures come as single
 * Metric values and the wind as a ForecastWind, so every speed and degree is in one unit system.
 * An object key that is missing makes its getter return null. A missing number reads as 0, so a
 * precipitation probability of 0 can also mean the key was absent.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * One hour of the hourly forecast.
 */
public class HourlyForecastItem {
    @SerializedName("DateTime")
    private String DateTime;
    @SerializedName("EpochDateTime")
    private long EpochDateTime;
    @SerializedName("WeatherIcon")
    private int WeatherIcon;
    @SerializedName("IconPhrase")
    private String IconPhrase;
    @SerializedName("Temperature")
    private Metric Temperature;
    @SerializedName("RealFeelTemperature")
    private Metric RealFeelTemperature;
    @SerializedName("Wind")
    private ForecastWind Wind;
    @SerializedName("PrecipitationProbability")
    private float PrecipitationProbability;

    public String getDateTime() {
        return DateTime;
    }

    public long getEpochDateTime() {
        return EpochDateTime;
    }

    public int getWeatherIcon() {
        return WeatherIcon;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    public Metric getTemperature() {
        return Temperature;
    }

    public Metric getRealFeelTemperature() {
        return RealFeelTemperature;
    }

    public ForecastWind getWind() {
        return Wind;
    }

    public float getPrecipitationProbability() {
        return PrecipitationProbability;
    }
}
