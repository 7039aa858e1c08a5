// Stand-in for MPAndroidChart's ComponentBase (the chart library is not served here): the settings
// every chart part shares. Members carry the library's own names.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSizeDp = 10f;
    protected float xOffsetDp = 5f;
    protected float yOffsetDp = 5f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    /** In dp. */
    public void setTextSize(float size) {
        // Stored as given; the library clamps the size to 6 to 24 and keeps it in pixels.
        this.textSizeDp = size;
    }

    /** In dp. */
    public void setXOffset(float offset) {
        this.xOffsetDp = offset;
    }

    /** In dp. */
    public void setYOffset(float offset) {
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
