/*
 * Holds one pressure reading in five units as separate floats. Nothing converts between the units,
 * so setting one unit's value leaves the other four unchanged, and they can come to disagree.
 */
package com.weather.weather.data.mapping;

public class PreesureMapping {

    private float mBar;

    private float inHg;

    private float psi;

    private float bar;

    private float mmhg;

    /**
     * All five parameters are floats in the order mBar, inHg, psi, bar, mmhg, so a misplaced
     * argument compiles and stores one unit's value under another.
     */
    public PreesureMapping(float mBar, float inHg, float psi, float bar, float mmhg) {
        this.mBar = mBar;
        this.inHg = inHg;
        this.psi = psi;
        this.bar = bar;
        this.mmhg = mmhg;
    }

    public float getBar() {
        return bar;
    }

    public float getInHg() {
        return inHg;
    }

    public float getMmhg() {
        return mmhg;
    }

    public float getPsi() {
        return psi;
    }

    public float getmBar() {
        return mBar;
    }

    public void setBar(float bar) {
        this.bar = bar;
    }

    public void setInHg(float inHg) {
        this.inHg = inHg;
    }

    public void setMmhg(float mmhg) {
        this.mmhg = mmhg;
    }

    public void setPsi(float psi) {
        this.psi = psi;
    }

    public void setmBar(float mBar) {
        this.mBar = mBar;
    }
}
