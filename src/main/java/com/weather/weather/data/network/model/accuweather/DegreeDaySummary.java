/*
 * A Gson model for degree-day figures, holding a Heating and a Cooling value, each as a nested
 * Metric.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class DegreeDaySummary {
    /**
     * Either Metric stays null if its key is absent.
     */
    @SerializedName("Heating")
    private Metric Heating;

    @SerializedName("Cooling")
    private Metric Cooling;

    public Metric getHeating() {
        return Heating;
    }

    public Metric getCooling() {
        return Cooling;
    }

    public void setHeating(Metric Heating) {
        this.Heating = Heating;
    }

    public void setCooling(Metric Cooling) {
        this.Cooling = Cooling;
    }
}
