/*
 * Holds one location record decoded from JSON. Each field is bound by @SerializedName to a
 * capitalized JSON key, so the Java field name may differ from the key without breaking the
 * mapping. Nested objects are decoded into their own model types. The two list fields stay
 * untyped. Getters and setters only read and write the fields, with no checks or copying.
 */
package com.weather.weather.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.weather.weather.data.network.model.accuweather.AdministrativeArea;
import com.weather.weather.data.network.model.accuweather.BaseLocalize;
import com.weather.weather.data.network.model.accuweather.GeoPosition;
import com.weather.weather.data.network.model.accuweather.TimeZone;

import java.util.List;

public class GeopositionSearchResponse {

    /**
     * Being a primitive int, this stays 0 when the key is missing, so a missing Version and a real
     * 0 look the same; Rank behaves the same way.
     */
    @SerializedName("Version")
    private int Version;

    @SerializedName("Key")
    private String Key;

    @SerializedName("Type")
    private String Type;

    @SerializedName("Rank")
    private int Rank;

    @SerializedName("LocalizedName")
    private String LocalizedName;

    @SerializedName("EnglishName")
    private String EnglishName;

    @SerializedName("PrimaryPostalCode")
    private String PrimaryPostalCode;

    /**
     * Region and Country share the BaseLocalize type, so both JSON objects must have the shape
     * that type declares.
     */
    @SerializedName("Region")
    private BaseLocalize Region;

    @SerializedName("Country")
    private BaseLocalize Country;

    /**
     * The Java names of this field and the two below are lowercase, but decoding matches only the
     * annotation string. Renaming the field is harmless; changing "AdministrativeArea" stops it
     * from being filled.
     */
    @SerializedName("AdministrativeArea")
    private AdministrativeArea administrativeArea;

    @SerializedName("TimeZone")
    private TimeZone timeZone;

    @SerializedName("GeoPosition")
    private GeoPosition geoPosition;

    /**
     * A primitive boolean, so an absent key reads as false rather than null.
     */
    @SerializedName("IsAlias")
    private boolean IsAlias;

    /**
     * Declared as List<Object>, so Gson fills it with generic values: JSON objects become maps and
     * JSON numbers become Double. Callers must cast each element; DataSets below works the same
     * way.
     */
    @SerializedName("SupplementalAdminAreas")
    private List<Object> SupplementalAdminAreas;

    @SerializedName("DataSets")
    private List<Object> DataSets;

    public AdministrativeArea getAdministrativeArea() {
        return administrativeArea;
    }

    public BaseLocalize getCountry() {
        return Country;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object.
     */
    public List<Object> getDataSets() {
        return DataSets;
    }

    public String getEnglishName() {
        return EnglishName;
    }

    public GeoPosition getGeoPosition() {
        return geoPosition;
    }

    public String getKey() {
        return Key;
    }

    public String getLocalizedName() {
        return LocalizedName;
    }

    public String getPrimaryPostalCode() {
        return PrimaryPostalCode;
    }

    public int getRank() {
        return Rank;
    }

    public BaseLocalize getRegion() {
        return Region;
    }

    public List<Object> getSupplementalAdminAreas() {
        return SupplementalAdminAreas;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public String getType() {
        return Type;
    }

    public int getVersion() {
        return Version;
    }

    /**
     * Getter for the IsAlias field; it returns false when the key was absent.
     */
    public boolean isAlias() {
        return IsAlias;
    }

    public void setAdministrativeArea(AdministrativeArea administrativeArea) {
        this.administrativeArea = administrativeArea;
    }

    /**
     * Named setAlias but writes IsAlias, matching the isAlias getter pair.
     */
    public void setAlias(boolean alias) {
        IsAlias = alias;
    }

    public void setCountry(BaseLocalize country) {
        Country = country;
    }

    public void setDataSets(List<Object> dataSets) {
        DataSets = dataSets;
    }

    public void setEnglishName(String englishName) {
        EnglishName = englishName;
    }

    public void setGeoPosition(GeoPosition geoPosition) {
        this.geoPosition = geoPosition;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setLocalizedName(String localizedName) {
        LocalizedName = localizedName;
    }

    public void setPrimaryPostalCode(String primaryPostalCode) {
        PrimaryPostalCode = primaryPostalCode;
    }

    public void setRank(int rank) {
        Rank = rank;
    }

    public void setRegion(BaseLocalize region) {
        Region = region;
    }

    public void setSupplementalAdminAreas(List<Object> supplementalAdminAreas) {
        SupplementalAdminAreas = supplementalAdminAreas;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setVersion(int version) {
        Version = version;
    }
}
