/*
 * Gson model for one language entry. It maps capitalized JSON keys such as "DisplayName" and
 * "MicroSoftCode" onto lower-camel fields. Values are kept exactly as received: the two Integer
 * fields stay null when absent, and the rest are plain strings with no parsing or checks.
 */
package com.weather.weather.data.network.model.lang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Language {

    @SerializedName("DisplayName")
    @Expose
    private String displayName;
    /**
     * iD and languageType are boxed, so a missing key leaves null, and unboxing that into an int
     * throws NullPointerException.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("ISO")
    @Expose
    private String iSO;
    @SerializedName("LanguageType")
    @Expose
    private Integer languageType;
    @SerializedName("LocalizedName")
    @Expose
    private String localizedName;
    @SerializedName("MicroSoftCode")
    @Expose
    private String microSoftCode;
    @SerializedName("MicroSoftName")
    @Expose
    private String microSoftName;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * timeStamp is held as text, so any conversion to a date is left to the caller.
     */
    @SerializedName("TimeStamp")
    @Expose
    private String timeStamp;

    public String getDisplayName() {
        return displayName;
    }

    public Integer getID() {
        return iD;
    }

    public String getISO() {
        return iSO;
    }

    public Integer getLanguageType() {
        return languageType;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public String getMicroSoftCode() {
        return microSoftCode;
    }

    public String getMicroSoftName() {
        return microSoftName;
    }

    public String getName() {
        return name;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    /**
     * Setters store values unchanged. getISO and setISO act on the field iSO, and Gson reads the
     * "ISO" key into it through the annotation, not through the accessor names.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public void setISO(String iSO) {
        this.iSO = iSO;
    }

    public void setLanguageType(Integer languageType) {
        this.languageType = languageType;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    public void setMicroSoftCode(String microSoftCode) {
        this.microSoftCode = microSoftCode;
    }

    public void setMicroSoftName(String microSoftName) {
        this.microSoftName = microSoftName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

}
