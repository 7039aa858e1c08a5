/*
 * A Gson model for an administrative area object nested in a location response. Each field is
 * bound to its capitalised JSON key by @SerializedName. @Expose additionally marks the field for a
 * Gson instance built to serialize or deserialize only exposed fields. The accessors just read and
 * write the fields, with no checks.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdministrativeArea {
    /**
     * A key missing from the JSON leaves its String field null; this class supplies no defaults.
     */
    @SerializedName("CountryID")
    @Expose
    private String countryID;
    @SerializedName("EnglishName")
    @Expose
    private String englishName;
    @SerializedName("EnglishType")
    @Expose
    private String englishType;
    /**
     * The JSON key ID maps to the field iD with the accessors getID and setID. The annotation, not
     * the field name, fixes the key, so renaming the field does not change parsing.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    /**
     * Level is a boxed Integer, so it stays null when the key is absent instead of defaulting to
     * 0. Unboxing it without a null check would throw.
     */
    @SerializedName("Level")
    @Expose
    private Integer level;
    @SerializedName("LocalizedName")
    @Expose
    private String localizedName;
    @SerializedName("LocalizedType")
    @Expose
    private String localizedType;

    /**
     *
     * @return
     * The countryID
     */
    public String getCountryID() {
        return countryID;
    }

    /**
     *
     * @param countryID
     * The CountryID
     */
    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    /**
     *
     * @return
     * The englishName
     */
    public String getEnglishName() {
        return englishName;
    }

    /**
     *
     * @param englishName
     * The EnglishName
     */
    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    /**
     *
     * @return
     * The englishType
     */
    public String getEnglishType() {
        return englishType;
    }

    /**
     *
     * @param englishType
     * The EnglishType
     */
    public void setEnglishType(String englishType) {
        this.englishType = englishType;
    }

    /**
     *
     * @return
     * The iD
     */
    public String getID() {
        // Returns whatever the ID key held, or null if the key was absent or never set.
        return iD;
    }

    /**
     *
     * @param iD
     * The ID
     */
    public void setID(String iD) {
        this.iD = iD;
    }

    /**
     *
     * @return
     * The level
     */
    public Integer getLevel() {
        return level;
    }

    /**
     *
     * @param level
     * The Level
     */
    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     *
     * @return
     * The localizedName
     */
    public String getLocalizedName() {
        return localizedName;
    }

    /**
     *
     * @param localizedName
     * The LocalizedName
     */
    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    /**
     *
     * @return
     * The localizedType
     */
    public String getLocalizedType() {
        return localizedType;
    }

    /**
     *
     * @param localizedType
     * The LocalizedType
     */
    public void setLocalizedType(String localizedType) {
        this.localizedType = localizedType;
    }
}
