// Stand-in for MPAndroidChart's AxisBase (the chart library is not served here): an axis' range and
// line settings. Members carry the library's own names.
package com.github.mikephil.charting.components;

/**
 * Without setAxisMaximum or setAxisMinimum the getters here return 0, whereas the library's axis
 * holds the range it worked out from the data.
 */
public abstract class AxisBase extends ComponentBase {
    protected boolean drawGridLines = true;
    protected float axisLineWidthDp = 1f;
    private boolean customMaximum;
    private boolean customMinimum;
    private float axisMaximum;
    private float axisMinimum;

    /** No limit line is ever added to an axis here, so there is none to remove. */
    public void removeAllLimitLines() {
    }

    /** A fixed top for the range instead of the data's own. */
    public void setAxisMaximum(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    /** A fixed bottom for the range instead of the data's own. */
    public void setAxisMinimum(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    /** In dp. */
    public void setAxisLineWidth(float width) {
        this.axisLineWidthDp = width;
    }

    public boolean isAxisMaxCustom() {
        return customMaximum;
    }

    public boolean isAxisMinCustom() {
        return customMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }
}
