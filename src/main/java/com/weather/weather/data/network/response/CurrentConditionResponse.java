/*
 * Gson model for a current-conditions reading. Most measurements share the IndexItem type, while
 * wind, wind gust, pressure tendency and the temperature and precipitation summaries use their own
 * nested types, each null when its key is missing. Six fields are primitives (cloudCover,
 * epochTime, isDayTime, relativeHumidity, weatherIcon, uVIndex), so an absent key reads as 0 or
 * false and cannot be told apart from a real zero. Gson fills the fields by their serialized
 * names, so accessor names such as isDayTime and getuVIndex do not affect parsing.
 */
package com.weather.weather.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.weather.weather.data.network.model.accuweather.IndexItem;
import com.weather.weather.data.network.model.accuweather.PrecipitationSummary;
import com.weather.weather.data.network.model.accuweather.PressureTendency;
import com.weather.weather.data.network.model.accuweather.TemperatureSummary;
import com.weather.weather.data.network.model.accuweather.Wind;
import com.weather.weather.data.network.model.accuweather.WindGust;

public class CurrentConditionResponse {

    /**
     * IndexItem is reused for twelve fields here, so any change to its shape alters how all of
     * them parse.
     */
    @SerializedName("ApparentTemperature")
    private IndexItem apparentTemperature;
    @SerializedName("Ceiling")
    private IndexItem ceiling;
    /**
     * cloudCover is an int, so a fractional JSON value such as 42.5 makes Gson throw and the whole
     * response fails, while 42.0 still parses as 42.
     */
    @SerializedName("CloudCover")
    private int cloudCover;
    @SerializedName("DewPoint")
    private IndexItem dewPoint;
    /**
     * epochTime is a long, so values past the int limit of 2147483647 still fit.
     */
    @SerializedName("EpochTime")
    private long epochTime;
    /**
     * isDayTime is a primitive boolean, so a missing key reads the same as an explicit false.
     */
    @SerializedName("IsDayTime")
    private boolean isDayTime;
    @SerializedName("Link")
    private String link;
    /**
     * Date-time and text fields are kept as raw strings. Nothing here parses
     * LocalObservationDateTime, so its format is whatever the JSON carries.
     */
    @SerializedName("LocalObservationDateTime")
    private String localObservationDateTime;
    @SerializedName("MobileLink")
    private String mobileLink;
    @SerializedName("ObstructionsToVisibility")
    private String obstructionsToVisibility;
    @SerializedName("Past24HourTemperatureDeparture")
    private IndexItem past24HourTemperatureDeparture;
    @SerializedName("Precip1hr")
    private IndexItem precip1hr;
    @SerializedName("PrecipitationSummary")
    private PrecipitationSummary precipitationSummary;
    @SerializedName("Pressure")
    private IndexItem pressure;
    @SerializedName("PressureTendency")
    private PressureTendency pressureTendency;
    @SerializedName("RealFeelTemperature")
    private IndexItem realFeelTemperature;
    @SerializedName("RealFeelTemperatureShade")
    private IndexItem realFeelTemperatureShade;
    /**
     * relativeHumidity is a float, so fractional values parse, but it keeps only about seven
     * significant digits rather than a double's fifteen or so.
     */
    @SerializedName("RelativeHumidity")
    private float relativeHumidity;
    @SerializedName("Temperature")
    private IndexItem temperature;
    @SerializedName("TemperatureSummary")
    private TemperatureSummary temperatureSummary;
    @SerializedName("Visibility")
    private IndexItem visibility;
    /**
     * weatherIcon is stored as a bare int with no range check, and it also reads 0 when the key is
     * absent.
     */
    @SerializedName("WeatherIcon")
    private int weatherIcon;
    @SerializedName("WeatherText")
    private String weatherText;
    @SerializedName("WetBulbTemperature")
    private IndexItem wetBulbTemperature;
    @SerializedName("Wind")
    private Wind wind;
    @SerializedName("WindChillTemperature")
    private IndexItem windChillTemperature;
    @SerializedName("WindGust")
    private WindGust windGust;
    /**
     * UVIndex and UVIndexText are independent fields, and nothing keeps the text in step with the
     * number.
     */
    @SerializedName("UVIndex")
    private int uVIndex;
    @SerializedName("UVIndexText")
    private String uVIndexText;

    /**
     * Getters return the stored objects themselves, so changes a caller makes to a returned
     * IndexItem or Wind show up in this response.
     */
    public IndexItem getApparentTemperature() {
        return apparentTemperature;
    }

    public IndexItem getCeiling() {
        return ceiling;
    }

    public int getCloudCover() {
        return cloudCover;
    }

    public IndexItem getDewPoint() {
        return dewPoint;
    }

    public long getEpochTime() {
        return epochTime;
    }

    public String getLink() {
        return link;
    }

    public String getLocalObservationDateTime() {
        return localObservationDateTime;
    }

    public String getMobileLink() {
        return mobileLink;
    }

    public String getObstructionsToVisibility() {
        return obstructionsToVisibility;
    }

    public IndexItem getPast24HourTemperatureDeparture() {
        return past24HourTemperatureDeparture;
    }

    public IndexItem getPrecip1hr() {
        return precip1hr;
    }

    public PrecipitationSummary getPrecipitationSummary() {
        return precipitationSummary;
    }

    public IndexItem getPressure() {
        return pressure;
    }

    public PressureTendency getPressureTendency() {
        return pressureTendency;
    }

    public IndexItem getRealFeelTemperature() {
        return realFeelTemperature;
    }

    public IndexItem getRealFeelTemperatureShade() {
        return realFeelTemperatureShade;
    }

    /**
     * Returns 0 both for a real zero and for a missing key.
     */
    public float getRelativeHumidity() {
        return relativeHumidity;
    }

    public IndexItem getTemperature() {
        return temperature;
    }

    public TemperatureSummary getTemperatureSummary() {
        return temperatureSummary;
    }

    public IndexItem getVisibility() {
        return visibility;
    }

    public int getWeatherIcon() {
        return weatherIcon;
    }

    public String getWeatherText() {
        return weatherText;
    }

    public IndexItem getWetBulbTemperature() {
        return wetBulbTemperature;
    }

    public Wind getWind() {
        return wind;
    }

    public IndexItem getWindChillTemperature() {
        return windChillTemperature;
    }

    public WindGust getWindGust() {
        return windGust;
    }

    /**
     * The boolean getter is named isDayTime and its setter setDayTime; both act on the field
     * isDayTime.
     */
    public boolean isDayTime() {
        return isDayTime;
    }

    /**
     * Setters assign values unchanged, with no null or range checks.
     */
    public void setApparentTemperature(IndexItem apparentTemperature) {
        this.apparentTemperature = apparentTemperature;
    }

    public void setCeiling(IndexItem ceiling) {
        this.ceiling = ceiling;
    }

    public void setCloudCover(int cloudCover) {
        this.cloudCover = cloudCover;
    }

    public void setDayTime(boolean dayTime) {
        isDayTime = dayTime;
    }

    public void setDewPoint(IndexItem dewPoint) {
        this.dewPoint = dewPoint;
    }

    public void setEpochTime(long epochTime) {
        this.epochTime = epochTime;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLocalObservationDateTime(String localObservationDateTime) {
        this.localObservationDateTime = localObservationDateTime;
    }

    public void setMobileLink(String mobileLink) {
        this.mobileLink = mobileLink;
    }

    public void setObstructionsToVisibility(String obstructionsToVisibility) {
        this.obstructionsToVisibility = obstructionsToVisibility;
    }

    public void setPast24HourTemperatureDeparture(IndexItem past24HourTemperatureDeparture) {
        this.past24HourTemperatureDeparture = past24HourTemperatureDeparture;
    }

    public void setPrecip1hr(IndexItem precip1hr) {
        this.precip1hr = precip1hr;
    }

    public void setPrecipitationSummary(PrecipitationSummary precipitationSummary) {
        this.precipitationSummary = precipitationSummary;
    }

    public void setPressure(IndexItem pressure) {
        this.pressure = pressure;
    }

    public void setPressureTendency(PressureTendency pressureTendency) {
        this.pressureTendency = pressureTendency;
    }

    public void setRealFeelTemperature(IndexItem realFeelTemperature) {
        this.realFeelTemperature = realFeelTemperature;
    }

    public void setRealFeelTemperatureShade(IndexItem realFeelTemperatureShade) {
        this.realFeelTemperatureShade = realFeelTemperatureShade;
    }

    public void setRelativeHumidity(float relativeHumidity) {
        this.relativeHumidity = relativeHumidity;
    }

    public void setTemperature(IndexItem temperature) {
        this.temperature = temperature;
    }

    public void setTemperatureSummary(TemperatureSummary temperatureSummary) {
        this.temperatureSummary = temperatureSummary;
    }

    public void setVisibility(IndexItem visibility) {
        this.visibility = visibility;
    }

    public void setWeatherIcon(int weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    public void setWeatherText(String weatherText) {
        this.weatherText = weatherText;
    }

    public void setWetBulbTemperature(IndexItem wetBulbTemperature) {
        this.wetBulbTemperature = wetBulbTemperature;
    }

    public void setWind(Wind wind) {
        this.wind = wind;
    }

    public void setWindChillTemperature(IndexItem windChillTemperature) {
        this.windChillTemperature = windChillTemperature;
    }

    public void setWindGust(WindGust windGust) {
        this.windGust = windGust;
    }

    /**
     * The UV accessors keep the lower-case u in their names (setuVIndex, getuVIndex), so callers
     * must use these exact spellings.
     */
    public void setuVIndex(int uVIndex) {
        this.uVIndex = uVIndex;
    }

    public void setuVIndexText(String uVIndexText) {
        this.uVIndexText = uVIndexText;
    }

    /**
     * Returns 0 both for a real zero index and for a missing "UVIndex" key.
     */
    public int getuVIndex() {
        return uVIndex;
    }

    public String getuVIndexText() {
        return uVIndexText;
    }
}
