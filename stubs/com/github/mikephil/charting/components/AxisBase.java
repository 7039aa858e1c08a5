// Stand-in for MPAndroidChart's AxisBase (the chart library is not served here): an axis' range and
// line settings. The short names are the ones the app calls.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    protected boolean drawGridLines = true;
    protected float axisLineWidthDp = 1f;
    private boolean customMaximum;
    private boolean customMinimum;
    private float axisMaximum;
    private float axisMinimum;

    /** removeAllLimitLines: no limit line is ever added to an axis here, so there is none to remove. */
    public void F() {
    }

    /** setAxisMaximum: a fixed top for the range instead of the data's own. */
    public void G(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    /** setAxisMinimum: a fixed bottom for the range instead of the data's own. */
    public void H(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    /** setDrawGridLines. */
    public void I(boolean enabled) {
        this.drawGridLines = enabled;
    }

    /** setAxisLineWidth (dp). */
    public void J(float width) {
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
