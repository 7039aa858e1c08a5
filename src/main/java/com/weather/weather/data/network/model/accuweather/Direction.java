/*
 * A Gson model for a direction, holding a numeric degree value with a localized label and an
 * English label. The field names differ from the JSON keys, which only the annotations link.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class Direction {
    /**
     * Degrees is read as a double, so fractional values keep their decimals. A missing key gives
     * 0.0, which cannot be told apart from a real 0.
     */
    @SerializedName("Degrees")
    private double degree;
    @SerializedName("Localized")
    private String localize;
    @SerializedName("English")
    private String english;

    public double getDegree() {
        return degree;
    }

    public String getEnglish() {
        return english;
    }

    public String getLocalize() {
        return localize;
    }

    public void setDegree(double Degrees) {
        this.degree = Degrees;
    }

    public void setEnglish(String English) {
        this.english = English;
    }

    public void setLocalize(String Localized) {
        this.localize = Localized;
    }

}
