/*
 * Collects everything shown for one saved location: identity strings, coordinates, current
 * conditions, hourly and daily forecast lists, radar links and a selection flag. Every field is
 * set once by the constructor and read through getters; the class has no setters. The objects a
 * field refers to, such as the two lists and the nested mapping objects, can still be changed
 * through the references the getters return.
 */
package com.weather.weather.data.mapping;

import java.util.ArrayList;

public class LocationWeatherMapping {


    /**
     * pageId, locationKey, place, category and placeName are five String fields that are stored as
     * passed, with no check for null or empty values.
     */
    private String pageId;
    private String locationKey;
    private TempMapping currentTemp;
    private String place;
    private String category;
    /**
     * lat and lng are adjacent double parameters of the constructor, so passing longitude before
     * latitude compiles and silently swaps the coordinates.
     */
    private double lat;
    private double lng;
    /**
     * createDate and lastupdate are both long values. Nothing in this class relates the two, such
     * as checking that one comes after the other.
     */
    private long createDate;
    private String placeName;
    /**
     * The constructor keeps the caller's list reference rather than copying it, and getHours
     * returns that same list. Adding to or removing from it anywhere changes what every holder of
     * this object sees.
     */
    private ArrayList<HourMapping> hours;
    /**
     * Shares the caller's list in the same way as hours, so any edit to the list returned by
     * getDays affects this object as well.
     */
    private ArrayList<FullDayMapping> days;
    private int humidity;
    private int uvIndex;
    private VisibilityMapping visibility;
    private TempMapping dewPoint;
    private PreesureMapping preesure;
    private TempMapping realFeelTemp;
    private WindMapping wind;
    /**
     * aqiIndex and uvIndex are plain ints with no range check, so any value, including a negative
     * one, is stored unchanged.
     */
    private int aqiIndex;
    private long lastupdate;
    private String weatherCurrentText;
    private int currentWeatherIcon;
    private boolean currentSelected;

    /**
     * Both radar links come just before currentSelected, the last constructor argument,
     * radarMobieLink first.
     */
    private String radarMobieLink;
    private String radarLink;


    /**
     * There are twenty-five positional arguments, and many share a type, such as the three
     * TempMapping values and the String, int and long runs. Swapped arguments of the same type
     * compile without error, so callers must follow this order exactly.
     */
    public LocationWeatherMapping(String pageId, String locationKey, TempMapping currentTemp, String place, String category, double lat, double lng, long createDate, String placeName, ArrayList<HourMapping> hours, ArrayList<FullDayMapping> days, int humidity, int uvIndex, VisibilityMapping visibility, TempMapping dewPoint, PreesureMapping preesure, TempMapping realFeelTemp, WindMapping wind, int aqiIndex, long lastupdate, String weatherCurrentText, int currentWeatherIcon, String radarMobieLink, String radarLink, boolean currentSelected) {
        this.pageId = pageId;
        this.locationKey = locationKey;
        this.currentTemp = currentTemp;
        this.place = place;
        this.category = category;
        this.lat = lat;
        this.lng = lng;
        this.createDate = createDate;
        this.placeName = placeName;
        this.hours = hours;
        this.days = days;
        this.humidity = humidity;
        this.uvIndex = uvIndex;
        this.visibility = visibility;
        this.dewPoint = dewPoint;
        this.preesure = preesure;
        this.realFeelTemp = realFeelTemp;
        this.wind = wind;
        this.aqiIndex = aqiIndex;
        this.lastupdate = lastupdate;
        this.weatherCurrentText = weatherCurrentText;
        this.currentWeatherIcon = currentWeatherIcon;
        this.radarMobieLink = radarMobieLink;
        this.radarLink = radarLink;
        this.currentSelected = currentSelected;
    }

    public int getAqiIndex() {
        return aqiIndex;
    }

    public String getCategory() {
        return category;
    }

    public long getCreateDate() {
        return createDate;
    }

    /**
     * This boolean getter uses a get- prefix, unlike the is- getters of the settings classes, so
     * code that looks for isCurrentSelected will not find it.
     */
    public boolean getCurrentSelected() {
        return currentSelected;
    }

    public TempMapping getCurrentTemp() {
        return currentTemp;
    }

    public int getCurrentWeatherIcon() {
        return currentWeatherIcon;
    }

    public ArrayList<FullDayMapping> getDays() {
        return days;
    }

    public TempMapping getDewPoint() {
        return dewPoint;
    }

    public ArrayList<HourMapping> getHours() {
        return hours;
    }

    public int getHumidity() {
        return humidity;
    }

    public long getLastupdate() {
        return lastupdate;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getLocationKey() {
        return locationKey;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPlace() {
        return place;
    }

    public String getPlaceName() {
        return placeName;
    }

    public PreesureMapping getPreesure() {
        return preesure;
    }

    public String getRadarLink() {
        return radarLink;
    }

    public String getRadarMobieLink() {
        return radarMobieLink;
    }

    public TempMapping getRealFeelTemp() {
        return realFeelTemp;
    }

    public int getUvIndex() {
        return uvIndex;
    }

    public VisibilityMapping getVisibility() {
        return visibility;
    }

    public String getWeatherCurrentText() {
        return weatherCurrentText;
    }

    public WindMapping getWind() {
        return wind;
    }
}
