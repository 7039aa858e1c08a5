/*
 * A Gson model for one alarm entry: a type string plus an overall, a day and a night reading.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class AlarmSubItem {
    /**
     * Value, Day and Night all use IndexItem, so the same code can read the overall, daytime and
     * night-time parts. Any of the three stays null if its key is absent.
     */
    @SerializedName("Value")
    private IndexItem Value;

    @SerializedName("AlarmType")
    private String AlarmType;

    @SerializedName("Day")
    private IndexItem Day;

    @SerializedName("Night")
    private IndexItem Night;

    public IndexItem getValue() {
        return Value;
    }

    public String getAlarmType() {
        return AlarmType;
    }

    public IndexItem getDay() {
        return Day;
    }

    public IndexItem getNight() {
        return Night;
    }

    public void setValue(IndexItem Value) {
        this.Value = Value;
    }

    public void setAlarmType(String AlarmType) {
        this.AlarmType = AlarmType;
    }

    public void setDay(IndexItem Day) {
        this.Day = Day;
    }

    public void setNight(IndexItem Night) {
        this.Night = Night;
    }
}
