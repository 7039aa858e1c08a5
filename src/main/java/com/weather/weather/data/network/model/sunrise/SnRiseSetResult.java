package com.weather.weather.data.network.model.sunrise;

/**
 * Parsed only as part of its response; the app reads none of its values.
 */
public class SnRiseSetResult {
}
