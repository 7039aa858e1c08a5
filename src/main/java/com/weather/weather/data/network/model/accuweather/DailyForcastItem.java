/*
 * A Gson model for one entry of a daily forecast. It gathers the date, three temperature readings,
 * separate day and night details, moon and sun data, degree-day figures, air and pollen entries,
 * links and source names. Nested objects are parsed into their own model types, and Gson fills
 * every field straight from the JSON key named in its @SerializedName annotation. Missing objects
 * and lists stay null, while missing numeric fields become 0.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Several fields share their type's name: Temperature, Moon, Sun and DegreeDaySummary. Java lets a
 * variable obscure a type of the same name, so inside this class a name such as Sun in an
 * expression refers to the field, and a static member of that type would need its full class name.
 */
public class DailyForcastItem {
    @SerializedName("Date")
    private String Date;

    /**
     * EpochDate is a primitive long, so an absent key reads as 0 rather than null.
     */
    @SerializedName("EpochDate")
    private long EpochDate;

    /**
     * Temperature, RealFeelTemperature and RealFeelTemperatureShade all use the Temperature type,
     * so they are parsed the same way and can be read by the same code.
     */
    @SerializedName("Temperature")
    private Temperature Temperature;

    @SerializedName("RealFeelTemperature")
    private Temperature RealFeelTemperature;

    @SerializedName("RealFeelTemperatureShade")
    private Temperature RealFeelTemperatureShade;

    /**
     * Day and Night both use DayWeatherBase, so each half of the day carries the full set of
     * phrase, probability, wind and precipitation fields.
     */
    @SerializedName("Day")
    private DayWeatherBase Day;

    @SerializedName("Night")
    private DayWeatherBase Night;

    @SerializedName("Moon")
    private Moon Moon;

    @SerializedName("Link")
    private String Link;

    /**
     * HoursOfSun is a float, so fractional hours such as 6.5 are kept. A missing key gives 0.0,
     * which looks the same as a sunless day.
     */
    @SerializedName("HoursOfSun")
    private float HoursOfSun;

    @SerializedName("DegreeDaySummary")
    private DegreeDaySummary DegreeDaySummary;

    @SerializedName("MobileLink")
    private String MobileLink;

    /**
     * AirAndPollen is null, not empty, when the key is absent, so check it before looping.
     */
    @SerializedName("AirAndPollen")
    private List<AirAndPollenItem> AirAndPollen;

    @SerializedName("Sun")
    private Sun Sun;

    /**
     * Sources is a plain list of strings taken as sent, with no parsing of the individual entries.
     */
    @SerializedName("Sources")
    private List<String> Sources;

    public String getDate() {
        return Date;
    }

    public long getEpochDate() {
        return EpochDate;
    }

    public Temperature getTemperature() {
        return Temperature;
    }

    public Temperature getRealFeelTemperature() {
        return RealFeelTemperature;
    }

    public Temperature getRealFeelTemperatureShade() {
        return RealFeelTemperatureShade;
    }

    public DayWeatherBase getDay() {
        return Day;
    }

    public DayWeatherBase getNight() {
        return Night;
    }

    public Moon getMoon() {
        return Moon;
    }

    public String getLink() {
        return Link;
    }

    public float getHoursOfSun() {
        return HoursOfSun;
    }

    public DegreeDaySummary getDegreeDaySummary() {
        return DegreeDaySummary;
    }

    public String getMobileLink() {
        return MobileLink;
    }

    public List<AirAndPollenItem> getAirAndPollen() {
        return AirAndPollen;
    }

    public Sun getSun() {
        return Sun;
    }

    public List<String> getSources() {
        return Sources;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public void setEpochDate(long EpochDate) {
        this.EpochDate = EpochDate;
    }

    public void setTemperature(Temperature Temperature) {
        this.Temperature = Temperature;
    }

    public void setRealFeelTemperature(Temperature RealFeelTemperature) {
        this.RealFeelTemperature = RealFeelTemperature;
    }

    public void setRealFeelTemperatureShade(Temperature RealFeelTemperatureShade) {
        this.RealFeelTemperatureShade = RealFeelTemperatureShade;
    }

    public void setDay(DayWeatherBase Day) {
        this.Day = Day;
    }

    public void setNight(DayWeatherBase Night) {
        this.Night = Night;
    }

    public void setMoon(Moon Moon) {
        this.Moon = Moon;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    public void setHoursOfSun(float HoursOfSun) {
        this.HoursOfSun = HoursOfSun;
    }

    public void setDegreeDaySummary(DegreeDaySummary DegreeDaySummary) {
        this.DegreeDaySummary = DegreeDaySummary;
    }

    public void setMobileLink(String MobileLink) {
        this.MobileLink = MobileLink;
    }

    public void setAirAndPollen(List<AirAndPollenItem> AirAndPollen) {
        this.AirAndPollen = AirAndPollen;
    }

    public void setSun(Sun Sun) {
        this.Sun = Sun;
    }

    public void setSources(List<String> Sources) {
        this.Sources = Sources;
    }
}
