/*
 * A Gson model for an ID together with an English name and a localized name, all kept as Strings
 * that stay null when absent.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class BaseLocalize {
    @SerializedName("EnglishName")
    private String EnglishName;

    @SerializedName("LocalizedName")
    private String LocalizedName;

    /**
     * The JSON key ID is stored in the field id, so the accessors are getId and setId, unlike
     * getID in Country and AdministrativeArea.
     */
    @SerializedName("ID")
    private String id;

    public String getEnglishName() {
        return EnglishName;
    }

    public String getId() {
        return id;
    }

    public String getLocalizedName() {
        return LocalizedName;
    }

    public void setEnglishName(String EnglishName) {
        this.EnglishName = EnglishName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocalizedName(String LocalizedName) {
        this.LocalizedName = LocalizedName;
    }
}
