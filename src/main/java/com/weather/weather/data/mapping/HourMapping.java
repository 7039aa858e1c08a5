/*
 * Holds one hourly forecast entry: a time as both a long and a String, an icon code and phrase,
 * actual and felt temperature, wind, and a precipitation probability. Every field has a getter and
 * a setter. The values are independent of each other, so a change to one field is never reflected
 * in another.
 */
package com.weather.weather.data.mapping;

public class HourMapping {

    /**
     * EpochDateTime and DateTime describe the same moment in two forms, but the class never
     * derives one from the other, so a caller that changes one must change the other to keep them
     * consistent.
     */
    private long EpochDateTime;

    private int WeatherIcon;

    private String IconPhrase;

    private TempMapping Temperature;
 /**
  * Shares the TempMapping type with Temperature, so the two can be confused by position in the
  * constructor or by passing one setter's value to the other.
  */
 private TempMapping RealFeelTemperature;

    private WindMapping WindRealm;

    private int PrecipitationProbability;

    private String DateTime;

    /**
     * temperature and realFeelTemperature are adjacent TempMapping parameters, so swapping them
     * compiles without error. The int weatherIcon and int precipitationProbability are separated
     * by other types, which gives some protection against mixing them up.
     */
    public HourMapping(long epochDateTime, int weatherIcon, String iconPhrase, TempMapping temperature, TempMapping realFeelTemperature, WindMapping windRealm, int precipitationProbability, String dateTime) {
        EpochDateTime = epochDateTime;
        WeatherIcon = weatherIcon;
        IconPhrase = iconPhrase;
        Temperature = temperature;
        RealFeelTemperature = realFeelTemperature;
        WindRealm = windRealm;
        PrecipitationProbability = precipitationProbability;
        DateTime = dateTime;
    }

    public String getDateTime() {
        return DateTime;
    }

    public long getEpochDateTime() {
        return EpochDateTime;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    public int getPrecipitationProbability() {
        return PrecipitationProbability;
    }

    public TempMapping getRealFeelTemperature() {
        return RealFeelTemperature;
    }

    public TempMapping getTemperature() {
        return Temperature;
    }

    public int getWeatherIcon() {
        return WeatherIcon;
    }

    public WindMapping getWindRealm() {
        return WindRealm;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    /**
     * Only EpochDateTime changes here; the String DateTime keeps its previous value.
     */
    public void setEpochDateTime(long epochDateTime) {
        EpochDateTime = epochDateTime;
    }

    public void setIconPhrase(String iconPhrase) {
        IconPhrase = iconPhrase;
    }

    public void setPrecipitationProbability(int precipitationProbability) {
        PrecipitationProbability = precipitationProbability;
    }

    public void setRealFeelTemperature(TempMapping realFeelTemperature) {
        RealFeelTemperature = realFeelTemperature;
    }

    public void setTemperature(TempMapping temperature) {
        Temperature = temperature;
    }

    public void setWeatherIcon(int weatherIcon) {
        WeatherIcon = weatherIcon;
    }

    public void setWindRealm(WindMapping windRealm) {
        WindRealm = windRealm;
    }
}
