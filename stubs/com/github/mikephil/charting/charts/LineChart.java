// Stand-in for MPAndroidChart's LineChart (the chart library is not served here): a View that keeps its
// LineData and draws each line scaled to the view. Members carry the library's own names.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;
import java.util.Locale;

public class LineChart extends View {
    private static final float CUBIC_INTENSITY = 0.2f;
    private static final int FILL_ALPHA = 85;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridBackgroundPaint = new Paint();
    private final float density;

    private LineData data;
    /**
     * True by default here; MPAndroidChart's line chart starts with the grid background off.
     */
    private boolean drawGridBackground = true;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    /** Share of each line drawn from the left, 0..1; animateX runs it up from 0. */
    private float phaseX = 1f;
    private ValueAnimator animator;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled && (dragEnabled || scaleEnabled || pinchZoom);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Takes in changed points before the next draw. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
    }

    /** The lines grow from left to right over the given time. */
    public void animateX(int durationMillis) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            phaseX = 1f;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the plot background, legend and lines are drawn. Unlike MPAndroidChart, no axis
        // labels, grid lines or description text appear, whatever the XAxis, YAxis and Description
        // objects are set to.
        float inset = 6 * density;
        float left = getPaddingLeft() + inset;
        float top = getPaddingTop() + inset;
        float right = getWidth() - getPaddingRight() - inset;
        float bottom = getHeight() - getPaddingBottom() - inset;
        if (data != null && legend.isEnabled() && data.getDataSetCount() > 0) {
            bottom -= drawLegend(canvas, left, bottom);
        }
        if (right <= left || bottom <= top) return;
        if (drawGridBackground) {
            canvas.drawRect(left, top, right, bottom, gridBackgroundPaint);
        }
        if (data == null || data.getDataSetCount() == 0) return;

        float xMin = data.getXMin();
        float xMax = data.getXMax();
        // Only the left axis's custom limits count, and data limits are used bare. MPAndroidChart
        // also honours the right axis for sets bound to it and pads automatic limits by the axis
        // space, 10% top and bottom by default.
        float yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : data.getYMin();
        float yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : data.getYMax();
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set instanceof LineDataSet && !set.getEntries().isEmpty()) {
                drawDataSet(canvas, (LineDataSet) set, left, top, right, bottom, xMin, xMax, yMin, yMax);
            }
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float left, float top, float right, float bottom,
                             float xMin, float xMax, float yMin, float yMax) {
        List<Entry> entries = set.getEntries();
        int shown = Math.max(1, Math.round(phaseX * (entries.size() - 1)) + 1);
        float[] xs = new float[shown];
        float[] ys = new float[shown];
        for (int i = 0; i < shown; i++) {
            Entry e = entries.get(i);
            xs[i] = xMax > xMin ? left + (e.getX() - xMin) / (xMax - xMin) * (right - left) : (left + right) / 2f;
            ys[i] = bottom - (e.getY() - yMin) / (yMax - yMin) * (bottom - top);
        }

        Path line = new Path();
        line.moveTo(xs[0], ys[0]);
        for (int i = 1; i < shown; i++) {
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                int prev = Math.max(i - 2, 0);
                int next = Math.min(i + 1, shown - 1);
                float c1x = xs[i - 1] + (xs[i] - xs[prev]) * CUBIC_INTENSITY;
                float c1y = ys[i - 1] + (ys[i] - ys[prev]) * CUBIC_INTENSITY;
                float c2x = xs[i] - (xs[next] - xs[i - 1]) * CUBIC_INTENSITY;
                float c2y = ys[i] - (ys[next] - ys[i - 1]) * CUBIC_INTENSITY;
                line.cubicTo(c1x, c1y, c2x, c2y, xs[i], ys[i]);
            } else {
                line.lineTo(xs[i], ys[i]);
            }
        }

        if (set.isDrawFilledEnabled() && shown > 1) {
            Path fill = new Path(line);
            fill.lineTo(xs[shown - 1], bottom);
            fill.lineTo(xs[0], bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                fillPaint.setColor(set.getFillColor());
                // A fixed alpha; MPAndroidChart takes the data set's own fill alpha, which is 85
                // only by default.
                fillPaint.setAlpha(FILL_ALPHA);
                canvas.drawPath(fill, fillPaint);
            }
        }

        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(line, linePaint);

        if (set.isDrawCirclesEnabled()) {
            float radius = set.getCircleRadius() * density;
            for (int i = 0; i < shown; i++) {
                fillPaint.setColor(set.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], radius, fillPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    // Always white; MPAndroidChart uses the set's circle hole color, which is
                    // white by default.
                    fillPaint.setColor(Color.WHITE);
                    canvas.drawCircle(xs[i], ys[i], radius / 2f, fillPaint);
                }
            }
        }

        if (set.isDrawValuesEnabled()) {
            textPaint.setColor(set.getValueTextColor());
            textPaint.setTextSize(set.getValueTextSize() * density);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float lift = (set.isDrawCirclesEnabled() ? set.getCircleRadius() * density : 0f) + 4 * density;
            for (int i = 0; i < shown; i++) {
                canvas.drawText(formatValue(entries.get(i).getY()), xs[i], ys[i] - lift, textPaint);
            }
        }
    }

    /** Draws one circle form and name per line along the bottom; returns the height it took. */
    private float drawLegend(Canvas canvas, float left, float bottom) {
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextSize(legend.getTextSize() * density);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float rowHeight = Math.max(textPaint.getTextSize(), 8 * density);
        float x = left;
        float centreY = bottom - rowHeight / 2f;
        for (ILineDataSet set : data.getDataSets()) {
            if (!(set instanceof LineDataSet)) continue;
            LineDataSet lineSet = (LineDataSet) set;
            float formSize = lineSet.getFormSize() * density;
            fillPaint.setColor(lineSet.getColor());
            // Drawn as a circle; MPAndroidChart's legend draws a square form by default.
            canvas.drawCircle(x + formSize / 2f, centreY, formSize / 2f, fillPaint);
            x += formSize + 4 * density;
            String label = lineSet.getLabel() == null ? "" : lineSet.getLabel();
            canvas.drawText(label, x, centreY + textPaint.getTextSize() / 3f, textPaint);
            x += textPaint.measureText(label) + 12 * density;
        }
        return rowHeight + 4 * density;
    }

    private static String formatValue(float value) {
        return value == Math.rint(value) ? String.valueOf((int) value) : String.format(Locale.US, "%.1f", value);
    }
}
