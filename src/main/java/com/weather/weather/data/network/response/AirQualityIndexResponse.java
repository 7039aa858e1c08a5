/*
 * Only the "data" object is read and the status key is skipped, so getData returns null when the
 * answer has no data object.
 */
package com.weather.weather.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.weather.weather.data.network.model.air.Data;

/**
 * The air-quality feed's answer: {"status": "ok", "data": {"aqi": 42, ...}}.
 */
public class AirQualityIndexResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
