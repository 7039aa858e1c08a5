/*
 * Holds a list of AlarmItem. With no @SerializedName, Gson fills the field only from a JSON key
 * named exactly "alarms".
 */
package com.weather.weather.data.network.response;

import com.weather.weather.data.network.model.accuweather.AlarmItem;

import java.util.ArrayList;

public class AlarmResponse {

    private ArrayList<AlarmItem> alarms;

    public ArrayList<AlarmItem> getAlarms() {
        return alarms;
    }

    public void setAlarms(ArrayList<AlarmItem> alarms) {
        this.alarms = alarms;
    }
}
