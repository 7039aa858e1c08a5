/*
 * Wraps the "data" array as an ArrayList of Language; getDatas returns null when the key is
 * absent.
 */
package com.weather.weather.data.network.model.lang;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LanguageData {

    @SerializedName("data")
    private ArrayList<Language> datas;

    public ArrayList<Language> getDatas() {
        return datas;
    }

}
