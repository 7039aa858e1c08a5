package com.weather.weather.data.network.model.accuweather;

/**
 * Sun rise and set.
 */
public class Sun extends AstronomyBase {
}
