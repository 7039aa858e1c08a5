/*
 * Holds a list of hourly forecast items in its single private field.
 */
package com.weather.weather.data.network.response;

import com.weather.weather.data.network.model.accuweather.HourlyForecastItem;

import java.util.ArrayList;

public class HourlyForecastResponse {
    private ArrayList<HourlyForecastItem> HourlyForecasts;
}
