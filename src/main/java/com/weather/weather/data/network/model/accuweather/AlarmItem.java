/*
 * A Gson model for one day of alarm data: the date in two forms, two links, and a nested list of
 * alarm entries.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlarmItem {
    /**
     * Date is kept as the raw JSON string; nothing here parses it into a date type.
     */
    @SerializedName("Date")
    private String Date;

    @SerializedName("Link")
    private String Link;

    /**
     * Alarms is null, not an empty list, when the key is missing, so callers iterating it need a
     * null check.
     */
    @SerializedName("Alarms")
    private List<AlarmSubItem> Alarms;

    /**
     * EpochDate is a primitive long, so a missing key gives 0 rather than null.
     */
    @SerializedName("EpochDate")
    private long EpochDate;

    @SerializedName("MobileLink")
    private String MobileLink;

    public String getDate() {
        return Date;
    }

    public String getLink() {
        return Link;
    }

    public List<AlarmSubItem> getAlarms() {
        return Alarms;
    }

    public long getEpochDate() {
        return EpochDate;
    }

    public String getMobileLink() {
        return MobileLink;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    public void setAlarms(List<AlarmSubItem> Alarms) {
        this.Alarms = Alarms;
    }

    public void setEpochDate(long EpochDate) {
        this.EpochDate = EpochDate;
    }

    public void setMobileLink(String MobileLink) {
        this.MobileLink = MobileLink;
    }
}
