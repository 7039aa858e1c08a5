/*
 * Holds two link strings decoded from the keys "Link" and "MobileLink"; each stays null when its
 * key is missing.
 */
package com.weather.weather.data.network.response;

import com.google.gson.annotations.SerializedName;

public class RadarResponse {
    @SerializedName("Link")
    private String Link;

    @SerializedName("MobileLink")
    private String MobileLink;

    public String getLink() {
        return Link;
    }

    public String getMobileLink() {
        return MobileLink;
    }

    public void setLink(String link) {
        Link = link;
    }

    public void setMobileLink(String mobileLink) {
        MobileLink = mobileLink;
    }
}
