/*
 * A Gson model for a country, holding its ID, English name and localized name. Each field is bound
 * by @SerializedName and marked @Expose, so a Gson limited to exposed fields still reads all
 * three.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {
    /**
     * The JSON key ID maps to the field iD and the accessors getID and setID.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("EnglishName")
    @Expose
    private String englishName;
    @SerializedName("LocalizedName")
    @Expose
    private String localizedName;

    /**
     * 
     * @return
     *     The iD
     */
    public String getID() {
        // Returns null if the ID key was missing from the parsed JSON.
        return iD;
    }

    /**
     * 
     * @param iD
     *     The ID
     */
    public void setID(String iD) {
        this.iD = iD;
    }

    /**
     * 
     * @return
     *     The englishName
     */
    public String getEnglishName() {
        return englishName;
    }

    /**
     * 
     * @param englishName
     *     The EnglishName
     */
    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    /**
     * 
     * @return
     *     The localizedName
     */
    public String getLocalizedName() {
        return localizedName;
    }

    /**
     * 
     * @param localizedName
     *     The LocalizedName
     */
    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

}
