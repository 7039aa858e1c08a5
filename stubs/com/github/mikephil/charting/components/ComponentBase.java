// Stand-in for MPAndroidChart's ComponentBase (the chart library is not served here): the settings
// every chart part shares. The short names are the ones the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSizeDp = 10f;
    protected float xOffsetDp = 5f;
    protected float yOffsetDp = 5f;

    /** setEnabled. */
    public void g(boolean enabled) {
        this.enabled = enabled;
    }

    /** setTextColor. */
    public void h(int color) {
        this.textColor = color;
    }

    /** setTextSize (dp). */
    public void i(float size) {
        this.textSizeDp = size;
    }

    /** setXOffset (dp). */
    public void j(float offset) {
        this.xOffsetDp = offset;
    }

    /** setYOffset (dp). */
    public void k(float offset) {
        this.yOffsetDp = offset;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSizeDp;
    }
}
