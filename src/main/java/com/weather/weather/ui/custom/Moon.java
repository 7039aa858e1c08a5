package com.weather.weather.ui.custom;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.weather.util.MoonPhaseCalculator;

import java.util.Calendar;

public class Moon extends View {

    // Calendar instance to store the date on which to calculate
    private Calendar calendar = Calendar.getInstance();
    private MoonPhaseCalculator moonPhase;
    private String phaseName;
    // The canvas of the current draw pass
    private Canvas canvas;

    public Moon(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    // The main drawing code
    private void drawMoon() {

        final int moonWidth = getWidth();
        final int moonHeight = getHeight();
        moonPhase = new MoonPhaseCalculator(calendar);
        // The illumination is scaled to a fraction. Positive values take the waxing branch, values
        // below -0.5 the second branch, and everything else, including 0, the last.
        double illuminationPercentage = moonPhase.getPercent() / 100.0;

        // Used for the lit part of the moon
        final Paint whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
        whitePaint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL));

        final int midX = moonWidth / 2;
        final int midY = moonHeight / 2;
        // The radius is 95% of the smaller half-size, so a 200x200 view gives radius 95.
        float radius = (float) (Math.min(midX, midY) * 0.95);

        // Except for a new moon we first draw a full light circle
        if (illuminationPercentage != 0) {
            canvas.drawCircle(midX, midY, radius, whitePaint);
        }

        // Waxing moon
        if (illuminationPercentage > 0) {

            if (illuminationPercentage <= 0.5) {
                Paint blackPaint2 = new Paint();
                blackPaint2.setColor(Color.BLACK);
                blackPaint2.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL));
                // We hide the left half with a black rectangle
                canvas.drawRect(0f, midY - radius - 8, midX, midY + radius + 8, blackPaint2);

                // Then we darken part of the right half with a black oval
                RectF oval = new RectF();
                // The dark oval narrows as illumination grows. At 0.25 with radius 95 it spans
                // midX-47.5 to midX+47.5; at 0.5 its width is zero and the right half shows fully
                // lit.
                oval.set((float) (midX - radius + 2 * radius * illuminationPercentage), midY - radius - 8,
                        (float) (midX + radius - 2 * radius * illuminationPercentage), midY + radius + 8);
                canvas.drawOval(oval, blackPaint2);
            } else {
                Paint blackPaint2 = new Paint();
                blackPaint2.setColor(Color.BLACK);
                blackPaint2.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL));

                Paint whitePaint2 = new Paint();
                whitePaint2.setColor(Color.WHITE);
                whitePaint2.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL));

                // We then draw a black rectangle over the part we want to hide
                canvas.drawRect(0f, midY - radius - 8, midX, midY + radius + 8, blackPaint2);

                // Finally we draw a white oval over that
                RectF oval = new RectF();
                // Above 0.5 the left edge exceeds the right: 0.75 with radius 95 gives left
                // midX+47.5 and right midX-47.5.
                oval.set((float) (midX + radius - 2 * radius * illuminationPercentage), midY - radius,
                        (float) (midX - radius + 2 * radius * illuminationPercentage), midY + radius);
                canvas.drawOval(oval, whitePaint2);
            }

        }
        // Waning moon (i.e. going from full moon to new moon)
        else if (illuminationPercentage < -0.5) {
            // 1. We first draw a black background over the right half
            Paint blackPaint2 = new Paint();
            // This branch covers the right half and redraws a lit oval. The last branch instead
            // darkens part of the left half.
            blackPaint2.setColor(Color.BLACK);
            blackPaint2.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL));

            // 2. Then we draw a light oval over it
            Paint whitePaint2 = new Paint();
            whitePaint2.setColor(Color.WHITE);
            whitePaint2.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL));
            canvas.drawRect(midX, midY - radius - 8, moonWidth, midY + radius + 8, blackPaint2);

            RectF oval = new RectF();
            oval.set((float) (midX + radius - 2 * Math.abs(illuminationPercentage) * radius), midY - radius,
                    (float) (midX - radius + 2 * radius * Math.abs(illuminationPercentage)), midY + radius);
            canvas.drawOval(oval, whitePaint2);
        } else {
            // 1. We first hide the right half with a black rectangle
            final Paint blackPaint2 = new Paint();
            blackPaint2.setColor(Color.BLACK);
            blackPaint2.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL));

            canvas.drawRect(midX, midY - radius - 8, moonWidth, midY + radius + 8, blackPaint2);
            // 2. Then we darken part of the left half with a black oval
            RectF oval = new RectF();
            oval.set((float) (midX - radius + 2 * radius * Math.abs(illuminationPercentage)), midY - radius - 8,
                    (float) (midX + radius - 2 * Math.abs(illuminationPercentage) * radius), midY + radius + 8);
            canvas.drawOval(oval, blackPaint2);
        }

    }

    public MoonPhaseCalculator getMoonPhase() {
        return moonPhase;
    }

    public double getPhaseDouble() {
        // moonPhase is null until setCalendar or the first draw has run.
        return moonPhase.getPercent();
    }

    public String getPhaseString() {
        // phaseName is set only by setCalendar, so this needs setCalendar to have run first.
        return phaseName.toUpperCase();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // drawMoon draws on this field, so it is only valid during onDraw.
        this.canvas = canvas;
        drawMoon();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // we want to draw a square, so we set both dimensions to the minimum size
        int minDimen = getMeasuredWidth() > getMeasuredHeight() ? getMeasuredHeight() : getMeasuredWidth();

        setMeasuredDimension(minDimen, minDimen);
    }

    // Sets the date and computes the phase and its name for it
    public void setCalendar(Calendar calendar) {

        this.calendar = calendar;
        moonPhase = new MoonPhaseCalculator(this.calendar);
        phaseName = moonPhase.getPhase(moonPhase.getIndex());
        invalidate();
    }
}
