/*
 * Stores eleven on/off flags for feature sections of the app, each a plain boolean set in the
 * constructor and changeable through its own setter. No flag is derived from another, so a setter
 * call changes only its own field, and every getter that reads that field sees the change at once.
 * Null checks and defaults are not needed because every field is a primitive boolean.
 */
package com.weather.weather.data.mapping;

public class FeatureSettingMapping {

    private boolean photos;

    private boolean detail;

    private boolean next24h;

    private boolean preciptation;

    private boolean next7days;

    private boolean airquality;

    private boolean pollentCount;

    private boolean sun;

    private boolean moon;

    private boolean radar;


    private boolean wind;



    /**
     * All eleven parameters are booleans, so the compiler cannot catch a misplaced argument;
     * callers must keep this exact order, with wind last even though it follows radar among the
     * fields.
     */
    public FeatureSettingMapping(boolean photos, boolean detail, boolean next24h, boolean preciptation, boolean next7days, boolean airquality, boolean pollentCount, boolean sun, boolean moon, boolean radar,boolean wind) {
        this.photos = photos;
        this.detail = detail;
        this.next24h = next24h;
        this.preciptation = preciptation;
        this.next7days = next7days;
        this.airquality = airquality;
        this.pollentCount = pollentCount;
        this.sun = sun;
        this.moon = moon;
        this.radar = radar;
        this.wind=wind;
    }

    public boolean isAirquality() {
        return airquality;
    }

    public boolean isDetail() {
        return detail;
    }

    public boolean isMoon() {
        return moon;
    }

    public boolean isNext24h() {
        return next24h;
    }

    public boolean isNext7days() {
        return next7days;
    }

    public boolean isPhotos() {
        return photos;
    }

    public boolean isPollentCount() {
        return pollentCount;
    }

    public boolean isPreciptation() {
        return preciptation;
    }

    public boolean isRadar() {
        return radar;
    }

    /**
     * Reads the same radar field as isRadar, so both always return the same value, and setRadar
     * changes both.
     */
    public boolean isRadarButton(){return radar;}

    public boolean isSun() {
        return sun;
    }

    public boolean isWind() {
        return wind;
    }

    public void setAirquality(boolean airquality) {
        this.airquality = airquality;
    }

    public void setDetail(boolean detail) {
        this.detail = detail;
    }

    public void setMoon(boolean moon) {
        this.moon = moon;
    }

    public void setNext24h(boolean next24h) {
        this.next24h = next24h;
    }

    public void setNext7days(boolean next7days) {
        this.next7days = next7days;
    }

    public void setPhotos(boolean photos) {
        this.photos = photos;
    }

    public void setPollentCount(boolean pollentCount) {
        this.pollentCount = pollentCount;
    }

    public void setPreciptation(boolean preciptation) {
        this.preciptation = preciptation;
    }

    public void setRadar(boolean radar) {
        this.radar = radar;
    }

    public void setSun(boolean sun) {
        this.sun = sun;
    }

    public void setWind(boolean wind) {
        this.wind = wind;
    }

}
