/*
 * Wraps the "aqi" JSON value, kept as text so that a non-numeric value still parses.
 */
package com.weather.weather.data.network.model.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("aqi")
    @Expose
    private String aqi;

    public int getAqi() {
        // Null, blank or padded text such as " 42" throws here and yields 0, so a real 0 and a
        // failed parse look the same.
        try {
            return Integer.parseInt(aqi);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

}
