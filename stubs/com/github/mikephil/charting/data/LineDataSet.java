// Stand-in for MPAndroidChart's LineDataSet (the chart library is not served here): one line's points
// and how it is drawn. Members carry the library's own names.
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
        setValues(entries);
    }

    /** Replaces the points and works out their bounds. */
    public void setValues(List<Entry> values) {
        // The list is copied and null gives an empty one; the library keeps the caller's list, so
        // its later changes show in the set.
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

    /** The line colour. */
    public void setColor(int color) {
        this.color = color;
    }

    /** The points here carry no icons, so there is nothing to draw either way. */
    public void setDrawIcons(boolean enabled) {
    }

    /** The y value written over each point. */
    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    /** Only line-shaped legend forms use it, and this chart draws circle forms. */
    public void setFormLineWidth(float width) {
    }

    /** The legend form's size, in dp. */
    public void setFormSize(float size) {
        this.formSizeDp = size;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        // Stored in dp; the library keeps the size in pixels.
        this.valueTextSizeDp = size;
    }

    /** Fills the area under the line. */
    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
        this.fillDrawable = null;
    }

    /** Drawn in place of the fill colour. */
    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        // Stored as given in dp; the library caps the width at 10 and keeps it in pixels.
        this.lineWidthDp = width;
    }

    /** Lines here are always drawn solid. */
    public void disableDashedLine() {
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    /** In dp. */
    public void setCircleRadius(float radius) {
        // Any radius is kept here; the library ignores a radius below 1 and keeps pixels.
        this.circleRadiusDp = radius;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    /** A dot on each point. */
    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    /** Straight or smoothed line. */
    public void setMode(Mode mode) {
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
