/*
 * Holds one location record decoded from JSON, with the same keys as the geoposition search
 * record. All numeric and boolean fields here are boxed types, so a missing key leaves null rather
 * than 0 or false, and callers must null-check before unboxing. Region and Country each use their
 * own model type instead of a shared one. Every field also carries @Expose. That annotation only
 * changes behaviour when the Gson instance is built to exclude fields without it; otherwise
 * @SerializedName alone controls the mapping.
 */
package com.weather.weather.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weather.weather.data.network.model.accuweather.AdministrativeArea;
import com.weather.weather.data.network.model.accuweather.Country;
import com.weather.weather.data.network.model.accuweather.GeoPosition;
import com.weather.weather.data.network.model.accuweather.Region;
import com.weather.weather.data.network.model.accuweather.TimeZone;

import java.util.List;

public class LocationByIPResponse {

    /**
     * As an Integer, this stays null when "Version" is absent. Auto-unboxing it into an int then
     * throws NullPointerException; rank and isAlias carry the same risk.
     */
    @SerializedName("Version")
    @Expose
    private Integer version;

    @SerializedName("Key")
    @Expose
    private String key;

    @SerializedName("Type")
    @Expose
    private String type;

    @SerializedName("Rank")
    @Expose
    private Integer rank;

    @SerializedName("LocalizedName")
    @Expose
    private String localizedName;

    @SerializedName("EnglishName")
    @Expose
    private String englishName;

    @SerializedName("PrimaryPostalCode")
    @Expose
    private String primaryPostalCode;

    @SerializedName("TimeZone")
    @Expose
    private TimeZone timeZone;

    /**
     * Decoded into Region rather than a shared localized-name type, so its fields follow whatever
     * that class declares.
     */
    @SerializedName("Region")
    @Expose
    private Region region;

    @SerializedName("Country")
    @Expose
    private Country country;

    @SerializedName("AdministrativeArea")
    @Expose
    private AdministrativeArea administrativeArea;

    @SerializedName("IsAlias")
    @Expose
    private Boolean isAlias;

    @SerializedName("GeoPosition")
    @Expose
    private GeoPosition geoPosition;

    /**
     * The explicit null initializer leaves the list null when the key is absent. Elements arrive
     * as generic Gson values such as maps and Double numbers, because the element type is Object.
     */
    @SerializedName("SupplementalAdminAreas")
    @Expose
    private List<Object> supplementalAdminAreas = null;

    @SerializedName("DataSets")
    @Expose
    private List<Object> dataSets = null;

    public AdministrativeArea getAdministrativeArea() {
        return administrativeArea;
    }

    public Country getCountry() {
        return country;
    }

    public List<Object> getDataSets() {
        return dataSets;
    }

    public String getEnglishName() {
        return englishName;
    }

    public GeoPosition getGeoPosition() {
        return geoPosition;
    }

    /**
     * Returns the boxed value as stored: null when "IsAlias" was missing, not false.
     */
    public Boolean getIsAlias() {
        return isAlias;
    }

    public String getKey() {
        return key;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public String getPrimaryPostalCode() {
        return primaryPostalCode;
    }

    /**
     * May return null. Comparing or unboxing the result needs a null check first.
     */
    public Integer getRank() {
        return rank;
    }

    public Region getRegion() {
        return region;
    }

    public List<Object> getSupplementalAdminAreas() {
        return supplementalAdminAreas;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public String getType() {
        return type;
    }

    public Integer getVersion() {
        return version;
    }

    public void setAdministrativeArea(AdministrativeArea administrativeArea) {
        this.administrativeArea = administrativeArea;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setDataSets(List<Object> dataSets) {
        this.dataSets = dataSets;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setGeoPosition(GeoPosition geoPosition) {
        this.geoPosition = geoPosition;
    }

    public void setIsAlias(Boolean isAlias) {
        this.isAlias = isAlias;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    public void setPrimaryPostalCode(String primaryPostalCode) {
        this.primaryPostalCode = primaryPostalCode;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public void setSupplementalAdminAreas(List<Object> supplementalAdminAreas) {
        this.supplementalAdminAreas = supplementalAdminAreas;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
