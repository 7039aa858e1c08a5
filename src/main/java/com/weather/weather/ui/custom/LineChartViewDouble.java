/*
 * Draws two six-point temperature lines, day and night, on one shared vertical scale, marking each
 * point with a dot and a degree label. Callers pass arrays through setTempDay and setTempNight,
 * and each onDraw recomputes the y positions from them. The x positions are taken from the view
 * size on the first draw. The value -1000 marks a missing point in both the temperature and
 * position arrays, and a missing day or night value removes that index from both lines.
 */
package com.weather.weather.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.weather.weather365.R;

public class LineChartViewDouble extends View {

    private float firstCircleRadius;
    private float labelOffset;
    /**
     * These sizes are in pixels, derived from the screen density in initPaints so the chart scales
     * with the screen.
     */
    private float circleRadius, padding;
    private float density;

    private int dayColor, nightColor;
    private float textSize;
    private int viewHeight;

    /**
     * There are six fixed slots, and every loop below indexes 0 to 5, so arrays passed in need at
     * least six entries.
     */
    private float[] xPositions = new float[6];
    private float[] dayY = new float[6];
    private float[] nightY = new float[6];

    private int[] dayTemps = new int[6];
    private int[] nightTemps = new int[6];

    private Paint linePaint, circlePaint, textPaint;

    public LineChartViewDouble(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        density = getResources().getDisplayMetrics().density;
        // Text size uses scaledDensity so labels follow the user's font scale. The same textSize
        // also reserves vertical room for labels in computePositions.
        textSize = getResources().getDisplayMetrics().scaledDensity * 14;

        circleRadius = 3 * density;
        firstCircleRadius = 5 * density;
        padding = 3 * density;
        labelOffset = 10 * density;
        dayColor = getResources().getColor(R.color.yellow_hot);
        nightColor = getResources().getColor(R.color.blue_ice);
        int textColor = (getResources().getColor(R.color.white_trans90));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);

        // solid fill
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void computeXPositions() {
        viewHeight = getHeight();

        //  divide width into equal halves, add padding on the ends
        int viewWidth = getWidth();
        // Each point sits at the centre of one of six equal columns. For a 720 px width, halfStep
        // is 60 and the x positions are 60, 180, 300, 420, 540 and 660.
        final float halfStep = viewWidth / 12;
        xPositions[0] = halfStep;
        xPositions[1] = 3 * halfStep;
        xPositions[2] = 5 * halfStep;
        xPositions[3] = 7 * halfStep;
        xPositions[4] = 9 * halfStep;
        xPositions[5] = 11 * halfStep;
    }

    /**
     * Min and max span both series, so day and night share one vertical scale. The value -1000
     * marks a missing day and is skipped.
     */
    private void computePositions() {
        int tMin = Integer.MAX_VALUE;
        int tMax = Integer.MIN_VALUE;
        for (int tDay :
                dayTemps) {
            if (tDay == -1000) {

                continue;
            }
            if (tDay < tMin) {
                tMin = tDay;
            }
            if (tDay > tMax) {
                tMax = tDay;
            }
        }
        int tMinN = Integer.MAX_VALUE;
        int tMaxN = Integer.MIN_VALUE;
        for (int tNight :
                nightTemps) {
            if (tNight == -1000) {

                continue;
            }
            if (tNight < tMinN) {
                tMinN = tNight;
            }
            if (tNight > tMaxN) {
                tMaxN = tNight;
            }
        }
        if (tMinN < tMin) {
            tMin = tMinN;
        }
        if (tMaxN > tMax) {
            tMax = tMaxN;
        }
        float range = tMax - tMin;
        // Keeps a margin at top and bottom large enough for a label, its offset and a dot, so
        // extreme points keep their labels inside the view. At density 1 this is 3 + 14 + 10 + 3 =
        // 30 px.
        float bottom = padding + textSize + labelOffset + circleRadius;
        float internalHeight = viewHeight - 2 * bottom;
        float factor;
        if (range == 0) {
            //  all temperatures are equal, set position to vertical center
            for (int i = 0; i < 6; i++) {
                if (dayTemps[i] == -1000 || nightTemps[i] == -1000) {
                    dayY[i] = -1000;
                    nightY[i] = -1000;
                } else {
                    dayY[i] = bottom + internalHeight / 2;
                    nightY[i] = dayY[i];
                }
            }
        } else {
            // Example: a height of 300 and bottom of 30 give internalHeight 240. Temperatures 10
            // to 30 give factor 12, so 30 maps to y 30, 20 to y 150 and 10 to y 270, with higher
            // temperatures drawn higher up.
            factor = internalHeight / range;

            for (int i = 0; i < 6; i++) {
                // Both series use the same index mask, so a day appears in both lines or in
                // neither.
                if (dayTemps[i] != -1000 && nightTemps[i] != -1000) {
                    dayY[i] = viewHeight - (dayTemps[i] - tMin) * factor - bottom;
                    nightY[i] = viewHeight - (nightTemps[i] - tMin) * factor - bottom;
                } else {
                    dayY[i] = -1000;
                    nightY[i] = -1000;
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // viewHeight stays 0 until computeXPositions first runs, so the x positions come from the
        // size at the first draw.
        if (viewHeight == 0) {
            // first draw, compute X positions
            computeXPositions();
        }
        computePositions();

        drawSeries(canvas, dayColor, dayTemps, dayY, 0);
        drawSeries(canvas, nightColor, nightTemps, nightY, 1);
    }

    private void drawSeries(Canvas canvas, int color, int[] temps, float[] seriesY, int dayOrNight) {
        linePaint.setColor(color);
        circlePaint.setColor(color);

        for (int i = 0; i < 6; i++) {
            if (seriesY[i] == -1000) {

                continue;
            }
            // Every point but the last draws a segment to its right neighbour, unless that one is
            // missing.
            if (i < 5 && seriesY[i + 1] != -1000) {
                linePaint.setAlpha(255);
                linePaint.setPathEffect(null);
                canvas.drawLine(xPositions[i], seriesY[i], xPositions[i + 1],
                        seriesY[i + 1], linePaint);
            }

            // The first point gets the larger dot, firstCircleRadius.
            circlePaint.setAlpha(255);
            canvas.drawCircle(i != 0 ? xPositions[i] : xPositions[i], i != 0 ? seriesY[i] : seriesY[i],
                    i != 0 ? circleRadius : firstCircleRadius, circlePaint);

            textPaint.setAlpha(255);
            drawLabel(canvas, textPaint, i, temps, seriesY, dayOrNight);
        }
    }

    private void drawLabel(Canvas canvas, Paint textPaint, int i, int[] temps, float[] seriesY, int dayOrNight) {
        String label = temps[i] + "°"; // °
        // Day labels go above the dot and night labels below, which keeps the two series' labels
        // apart where the lines run close. The night offset adds textSize because text is drawn
        // from its baseline.
        switch (dayOrNight) {
            case 0:
                canvas.drawText(label, xPositions[i], seriesY[i] - circleRadius - labelOffset,
                        textPaint);
                break;
            case 1:
                canvas.drawText(label, xPositions[i], seriesY[i] + labelOffset + textSize,
                        textPaint);
            default:
                break;
        }
    }

    /**
     * Stores the array reference as given. It takes effect on the next draw, when computePositions
     * reads it.
     */
    public void setTempDay(int[] tempDay) {
        this.dayTemps = tempDay;
    }

    public void setTempNight(int[] tempNight) {
        this.nightTemps = tempNight;
    }
}
