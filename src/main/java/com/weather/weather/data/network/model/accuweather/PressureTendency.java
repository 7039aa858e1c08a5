package com.weather.weather.data.network.model.accuweather;

/**
 * Parsed only as part of its response; the app reads none of its values.
 */
public class PressureTendency {
}
