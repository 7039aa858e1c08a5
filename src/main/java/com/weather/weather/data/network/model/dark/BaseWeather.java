/*
 * Gson model for one weather reading. The same type serves the "currently" block and each entry of
 * a forecast block's "data" list. Numbers are boxed, so a key missing from the JSON leaves its
 * field null rather than 0. Gson fills the fields directly by their serialized names, and the
 * accessors play no part in parsing. Renaming a Java field is safe only while its @SerializedName
 * stays the same.
 */
package com.weather.weather.data.network.model.dark;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseWeather {

    /**
     * The Integer fields here (time, uvIndex, windBearing) accept only whole JSON
     * numbers. A value with a fractional part makes Gson throw, and the whole response then fails
     * to parse.
     */
    @SerializedName("apparentTemperature")
    @Expose
    private Double apparentTemperature;
    /**
     * Double fields take any JSON number, whole or fractional, with no range check, so 0.75 and 75
     * both parse exactly as given.
     */
    @SerializedName("cloudCover")
    @Expose
    private Double cloudCover;
    @SerializedName("dewPoint")
    @Expose
    private Double dewPoint;
    @SerializedName("humidity")
    @Expose
    private Double humidity;
    /**
     * icon, precipType and summary are stored as raw strings with no mapping to an enum or fixed
     * set, so an unknown value passes through unchanged.
     */
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("ozone")
    @Expose
    private Double ozone;
    @SerializedName("precipIntensity")
    @Expose
    private Double precipIntensity;
    @SerializedName("precipProbability")
    @Expose
    private Double precipProbability;
    @SerializedName("precipType")
    @Expose
    private String precipType;
    @SerializedName("pressure")
    @Expose
    private Double pressure;
    @SerializedName("summary")
    @Expose
    private String summary;
    @SerializedName("temperature")
    @Expose
    private Double temperature;
    /**
     * A value above 2147483647 does not fit an Integer, so Gson rejects it the same way it rejects
     * a fraction.
     */
    @SerializedName("time")
    @Expose
    private Integer time;
    @SerializedName("uvIndex")
    @Expose
    private Integer uvIndex;
    @SerializedName("visibility")
    @Expose
    private Double visibility;
    /**
     * windBearing is stored as given; nothing wraps it into a fixed range, so 370 stays 370.
     */
    @SerializedName("windBearing")
    @Expose
    private Integer windBearing;
    @SerializedName("windGust")
    @Expose
    private Double windGust;
    @SerializedName("windSpeed")
    @Expose
    private Double windSpeed;

    /**
     * Every getter returns a boxed number or a String, and that value is null when its key was
     * absent, so unboxing the result into a primitive throws NullPointerException.
     */
    public Double getApparentTemperature() {
        return apparentTemperature;
    }

    public Double getCloudCover() {
        return cloudCover;
    }

    public Double getDewPoint() {
        return dewPoint;
    }

    public Double getHumidity() {
        return humidity;
    }

    public String getIcon() {
        return icon;
    }

    public Double getOzone() {
        return ozone;
    }

    public Double getPrecipIntensity() {
        return precipIntensity;
    }

    public Double getPrecipProbability() {
        return precipProbability;
    }

    public String getPrecipType() {
        return precipType;
    }

    public Double getPressure() {
        return pressure;
    }

    public String getSummary() {
        return summary;
    }

    public Double getTemperature() {
        return temperature;
    }

    public Integer getTime() {
        return time;
    }

    public Integer getUvIndex() {
        return uvIndex;
    }

    public Double getVisibility() {
        return visibility;
    }

    public Integer getWindBearing() {
        return windBearing;
    }

    public Double getWindGust() {
        return windGust;
    }

    public Double getWindSpeed() {
        return windSpeed;
    }

    /**
     * Setters store each value as given with no null or range checks, so a caller can put any
     * value in any field.
     */
    public void setApparentTemperature(Double apparentTemperature) {
        this.apparentTemperature = apparentTemperature;
    }

    public void setCloudCover(Double cloudCover) {
        this.cloudCover = cloudCover;
    }

    public void setDewPoint(Double dewPoint) {
        this.dewPoint = dewPoint;
    }

    public void setHumidity(Double humidity) {
        this.humidity = humidity;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setOzone(Double ozone) {
        this.ozone = ozone;
    }

    public void setPrecipIntensity(Double precipIntensity) {
        this.precipIntensity = precipIntensity;
    }

    public void setPrecipProbability(Double precipProbability) {
        this.precipProbability = precipProbability;
    }

    public void setPrecipType(String precipType) {
        this.precipType = precipType;
    }

    public void setPressure(Double pressure) {
        this.pressure = pressure;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setUvIndex(Integer uvIndex) {
        this.uvIndex = uvIndex;
    }

    public void setVisibility(Double visibility) {
        this.visibility = visibility;
    }

    public void setWindBearing(Integer windBearing) {
        this.windBearing = windBearing;
    }

    public void setWindGust(Double windGust) {
        this.windGust = windGust;
    }

    public void setWindSpeed(Double windSpeed) {
        this.windSpeed = windSpeed;
    }
}
