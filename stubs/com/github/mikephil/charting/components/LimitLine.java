// Stand-in for MPAndroidChart's LimitLine (the chart library is not served here): a marked value on an axis.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
    private final float limit;
    private final String label;
    private float lineWidthDp = 2f;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        // Stored unclamped; the library bounds it to 0.2 to 12 and keeps pixels.
        this.lineWidthDp = width;
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public float getLineWidth() {
        return lineWidthDp;
    }
}
