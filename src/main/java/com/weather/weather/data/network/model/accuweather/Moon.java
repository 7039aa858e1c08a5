/*
 * Adds the phase and age to the rise and set fields inherited from AstronomyBase; when the "Age"
 * key is missing, the age reads as 0.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Moon rise and set, with the phase name and the moon's age in days (0..29).
 */
public class Moon extends AstronomyBase {
    @SerializedName("Phase")
    private String Phase;
    @SerializedName("Age")
    private int Age;

    public String getPhase() {
        return Phase;
    }

    public int getAge() {
        return Age;
    }
}
