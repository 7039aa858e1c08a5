/*
 * Groups four nested Gson models under the keys "h", "p", "pm25" and "t". Each is null when its
 * key is missing from the JSON.
 */
package com.weather.weather.data.network.model.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Iaqi {

    @SerializedName("h")
    @Expose
    private H h;
    @SerializedName("p")
    @Expose
    private P p;
    @SerializedName("pm25")
    @Expose
    private Pm25 pm25;
    @SerializedName("t")
    @Expose
    private T t;

    /**
     * Getters return the nested object itself, so a caller can reach getV() only after a null
     * check.
     */
    public H getH() {
        return h;
    }

    public void setH(H h) {
        this.h = h;
    }

    public P getP() {
        return p;
    }

    public void setP(P p) {
        this.p = p;
    }

    public Pm25 getPm25() {
        return pm25;
    }

    public void setPm25(Pm25 pm25) {
        this.pm25 = pm25;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

}
