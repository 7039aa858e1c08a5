// Stand-in for MPAndroidChart's LineDataSet (the chart library is not served here): one line's points
// and how it is drawn. The short names are the ones the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private final String label;
    private List<Entry> entries = new ArrayList<>();
    private float xMin, xMax, yMin, yMax;

    private int color = Color.rgb(140, 234, 255);
    private float lineWidthDp = 1f;
    private Mode mode = Mode.LINEAR;
    private boolean drawValues = true;
    private int valueTextColor = Color.BLACK;
    private float valueTextSizeDp = 9f;
    private boolean drawCircles = true;
    private int circleColor = Color.rgb(140, 234, 255);
    private float circleRadiusDp = 4f;
    private boolean drawCircleHole = true;
    private boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);
    private Drawable fillDrawable;
    private float formSizeDp = 8f;

    public LineDataSet(List<Entry> entries, String label) {
        this.label = label;
        w0(entries);
    }

    /** setValues: replaces the points and works out their bounds. */
    public void w0(List<Entry> values) {
        entries = values == null ? new ArrayList<>() : new ArrayList<>(values);
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (Entry e : entries) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    /** setColor: the line colour. */
    public void l0(int color) {
        this.color = color;
    }

    /** setDrawIcons: the points here carry no icons, so there is nothing to draw either way. */
    public void m0(boolean enabled) {
    }

    /** setDrawValues: the y value written over each point. */
    public void n0(boolean enabled) {
        this.drawValues = enabled;
    }

    /** setFormLineWidth: only line-shaped legend forms use it, and this chart draws circle forms. */
    public void o0(float width) {
    }

    /** setFormSize (dp): the legend form's size. */
    public void p0(float size) {
        this.formSizeDp = size;
    }

    /** setValueTextColor. */
    public void q0(int color) {
        this.valueTextColor = color;
    }

    /** setValueTextSize (dp). */
    public void r0(float size) {
        this.valueTextSizeDp = size;
    }

    /** setDrawFilled: fills the area under the line. */
    public void y0(boolean filled) {
        this.drawFilled = filled;
    }

    /** setFillColor. */
    public void z0(int color) {
        this.fillColor = color;
        this.fillDrawable = null;
    }

    /** setFillDrawable: drawn in place of the fill colour. */
    public void A0(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    /** setLineWidth (dp). */
    public void B0(float width) {
        this.lineWidthDp = width;
    }

    /** disableDashedLine: lines here are always drawn solid. */
    public void C0() {
    }

    /** setCircleColor. */
    public void E0(int color) {
        this.circleColor = color;
    }

    /** setCircleRadius (dp). */
    public void F0(float radius) {
        this.circleRadiusDp = radius;
    }

    /** setDrawCircleHole. */
    public void G0(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    /** setDrawCircles: a dot on each point. */
    public void H0(boolean enabled) {
        this.drawCircles = enabled;
    }

    /** setMode: straight or smoothed line. */
    public void I0(Mode mode) {
        this.mode = mode;
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public float getLineWidth() {
        return lineWidthDp;
    }

    public Mode getMode() {
        return mode;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public float getValueTextSize() {
        return valueTextSizeDp;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public float getCircleRadius() {
        return circleRadiusDp;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public int getFillColor() {
        return fillColor;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public float getFormSize() {
        return formSizeDp;
    }
}
