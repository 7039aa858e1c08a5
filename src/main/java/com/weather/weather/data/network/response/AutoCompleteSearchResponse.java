/*
 * Gson model for one autocomplete search result. It holds a Key string, a localized name and a
 * type, plus nested administrative-area and country objects of type BaseLocalize, which are null
 * when their keys are missing.
 */
package com.weather.weather.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.weather.weather.data.network.model.accuweather.BaseLocalize;

public class AutoCompleteSearchResponse {

    @SerializedName("AdministrativeArea")
    private BaseLocalize AdministrativeArea;
    @SerializedName("Country")
    private BaseLocalize Country;
    @SerializedName("Key")
    private String Key;
    @SerializedName("LocalizedName")
    private String LocalizedName;
    @SerializedName("Type")
    private String Type;
    /**
     * Version is a primitive int, so it reads 0 when absent, and a fractional value makes the
     * parse fail.
     */
    @SerializedName("Version")
    private int Version;

    public BaseLocalize getAdministrativeArea() {
        return AdministrativeArea;
    }

    public BaseLocalize getCountry() {
        return Country;
    }

    public String getKey() {
        return Key;
    }

    public String getLocalizedName() {
        return LocalizedName;
    }

    public String getType() {
        return Type;
    }

    public int getVersion() {
        return Version;
    }

    /**
     * Fields start with a capital letter while setter parameters are lower case, so the bare
     * assignments reach the fields without needing this.
     */
    public void setAdministrativeArea(BaseLocalize administrativeArea) {
        AdministrativeArea = administrativeArea;
    }

    public void setCountry(BaseLocalize country) {
        Country = country;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setLocalizedName(String localizedName) {
        LocalizedName = localizedName;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setVersion(int version) {
        Version = version;
    }
}
