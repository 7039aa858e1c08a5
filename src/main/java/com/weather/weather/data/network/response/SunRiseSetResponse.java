/*
 * Wraps a sunrise/sunset reply: a nested results object and a status string, both read from
 * lowercase JSON keys.
 */
package com.weather.weather.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.weather.weather.data.network.model.sunrise.SnRiseSetResult;

public class SunRiseSetResponse {
    @SerializedName("results")
    private SnRiseSetResult results;

    /**
     * Plain String; the code does no checking of its value.
     */
    @SerializedName("status")
    private String status;

    public SnRiseSetResult getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public void setResults(SnRiseSetResult results) {
        this.results = results;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
