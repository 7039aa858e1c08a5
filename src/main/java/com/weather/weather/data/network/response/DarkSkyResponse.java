/*
 * Gson model for a full forecast response. It holds one BaseWeather for current conditions, two
 * ForecastItem blocks for daily and hourly data, a Flags block, and location and time-zone values.
 * Nested objects are null when their keys are missing, so each must be checked before use.
 */
package com.weather.weather.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.weather.weather.data.network.model.dark.BaseWeather;
import com.weather.weather.data.network.model.dark.Flags;
import com.weather.weather.data.network.model.dark.ForecastItem;

public class DarkSkyResponse {

    @SerializedName("currently")
    private BaseWeather currently;
    @SerializedName("daily")
    private ForecastItem daily;
    @SerializedName("flags")
    private Flags flags;
    @SerializedName("hourly")
    private ForecastItem hourly;
    /**
     * latitude and longitude are Strings. Gson reads a JSON number into them as its literal text,
     * so 37.5 becomes "37.5" with no rounding.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    /**
     * Primitive double, so it reads 0 when "offset" is absent. Half-hour zones give 5.5 and the like.
     */
    @SerializedName("offset")
    private double offset;
    /**
     * timezone is kept as text and offset as a separate number, and nothing here checks that the
     * two agree.
     */
    @SerializedName("timezone")
    private String timezone;

    public BaseWeather getCurrently() {
        return currently;
    }

    public ForecastItem getDaily() {
        return daily;
    }

    public Flags getFlags() {
        return flags;
    }

    public ForecastItem getHourly() {
        return hourly;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public double getOffset() {
        return offset;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setCurrently(BaseWeather currently) {
        this.currently = currently;
    }

    public void setDaily(ForecastItem daily) {
        this.daily = daily;
    }

    public void setFlags(Flags flags) {
        this.flags = flags;
    }

    public void setHourly(ForecastItem hourly) {
        this.hourly = hourly;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
