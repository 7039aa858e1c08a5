/*
 * A Gson model for a rise and set pair, each given as a text time and an epoch value, all kept as
 * Strings.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class AstronomyBase {
    @SerializedName("Rise")
    private String Rise;

    /**
     * The epoch fields are Strings, so callers must parse them before doing time arithmetic. Gson
     * accepts a JSON number into a String field, storing its text.
     */
    @SerializedName("EpochRise")
    private String EpochRise;

    @SerializedName("Set")
    private String Set;

    @SerializedName("EpochSet")
    private String EpochSet;

    public String getRise() {
        return Rise;
    }

    public String getEpochRise() {
        return EpochRise;
    }

    public String getSet() {
        return Set;
    }

    public String getEpochSet() {
        return EpochSet;
    }

    public void setRise(String Rise) {
        this.Rise = Rise;
    }

    public void setEpochRise(String EpochRise) {
        this.EpochRise = EpochRise;
    }

    public void setSet(String Set) {
        this.Set = Set;
    }

    public void setEpochSet(String EpochSet) {
        this.EpochSet = EpochSet;
    }
}
