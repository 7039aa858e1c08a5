/*
 * Draws within edges that leave room for the labels and the sun. sideInset keeps them inside the
 * padding, the horizon sits one text line plus 4dp above the bottom, and an oval centred on the
 * horizon gives the upper half-arc. Times become minutes after midnight, with sunset moved to the
 * next day when it is not after sunrise. The current time's share of that span sets both the sun's
 * angle and the filled wedge. Each setter stores its value and calls invalidate, so the next draw
 * uses it.
 */
package com.weather.weather.ui.custom.sunview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sun's path over the day: a half-ellipse from sunrise (left) to sunset (right) over a
 * horizon line, filled up to the current time, with the sun drawn at the current time's place and
 * the two times written under the ends. Times are "HH:mm".
 */
public class SunView extends View {
    /**
     * Added to the sunset, and when needed to the current time, so a span that crosses midnight
     * still counts forward.
     */
    private static final int MINUTES_PER_DAY = 24 * 60;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcSolidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bottomLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint timeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sunPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path solidPath = new Path();
    /**
     * Pixels per dp, read once; sizes and strokes are given in dp and multiplied by it.
     */
    private final float density;

    private String startTime;
    private String endTime;
    private String currentTime;

    public SunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(1.5f * density);
        arcPaint.setColor(Color.WHITE);
        arcSolidPaint.setStyle(Paint.Style.FILL);
        arcSolidPaint.setColor(Color.argb(80, 255, 255, 255));
        bottomLinePaint.setStrokeWidth(1 * density);
        bottomLinePaint.setColor(Color.WHITE);
        // Uses scaledDensity, so the labels also follow the user's font-size setting.
        timeTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        timeTextPaint.setTextAlign(Paint.Align.CENTER);
        timeTextPaint.setColor(Color.WHITE);
        sunPaint.setColor(Color.YELLOW);
    }

    public void setStartTime(String time) {
        this.startTime = time;
        invalidate();
    }

    public void setEndTime(String time) {
        this.endTime = time;
        invalidate();
    }

    public void setCurrentTime(String time) {
        this.currentTime = time;
        invalidate();
    }

    public void setArcSolidColor(int color) {
        arcSolidPaint.setColor(color);
        invalidate();
    }

    public void setArcColor(int color) {
        arcPaint.setColor(color);
        invalidate();
    }

    public void setBottomLineColor(int color) {
        bottomLinePaint.setColor(color);
        invalidate();
    }

    public void setTimeTextColor(int color) {
        timeTextPaint.setColor(color);
        invalidate();
    }

    public void setSunColor(int color) {
        sunPaint.setColor(color);
        invalidate();
    }

    /** Minutes after midnight of an "HH:mm" time, or -1 when it is missing or malformed. */
    private static int toMinutes(String time) {
        if (time == null) return -1;
        // Extra fields are ignored, so "06:45:00" gives 6 × 60 + 45 = 405; "6" alone has no colon
        // and gives -1.
        String[] parts = time.trim().split(":");
        if (parts.length < 2) return -1;
        try {
            int hours = Integer.parseInt(parts[0].trim());
            int minutes = Integer.parseInt(parts[1].trim());
            // Parts out of range fail too, so "24:00" gives -1 rather than 1440.
            if (hours < 0 || hours > 23 || minutes < 0 || minutes > 59) return -1;
            return hours * 60 + minutes;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 200 by 110 dp plus padding; resolveSize keeps an exact size from the parent and
        // shrinks the request to fit an at-most limit.
        int width = getPaddingLeft() + getPaddingRight() + (int) (200 * density);
        int height = getPaddingTop() + getPaddingBottom() + (int) (110 * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float sunRadius = 6 * density;
        float textHeight = timeTextPaint.descent() - timeTextPaint.ascent();
        // Wide enough for half an "00:00" label, because the labels are centred on the arc's ends,
        // or for the sun's radius if that is larger.
        float sideInset = Math.max(sunRadius, timeTextPaint.measureText("00:00") / 2f);
        float left = getPaddingLeft() + sideInset;
        float right = getWidth() - getPaddingRight() - sideInset;
        float top = getPaddingTop() + sunRadius;
        float horizon = getHeight() - getPaddingBottom() - textHeight - 4 * density;
        // A view this small leaves no room for the arc, so nothing is drawn.
        if (right <= left || horizon <= top) return;

        canvas.drawLine(getPaddingLeft(), horizon, getWidth() - getPaddingRight(), horizon, bottomLinePaint);

        int start = toMinutes(startTime);
        int end = toMinutes(endTime);
        // Without both valid times only the horizon line shows, which also means startTime and
        // endTime are not null when the labels are drawn.
        if (start < 0 || end < 0) return;
        // Sunrise 20:00 and sunset 04:00 give start 1200 and end 240, which is raised to 1680;
        // equal times count as a full day.
        if (end <= start) end += MINUTES_PER_DAY;

        // The half-ellipse's centre is on the horizon; its top is the view's top.
        oval.set(left, top, right, 2 * horizon - top);
        // Android measures angles clockwise from three o'clock with y pointing down, so a
        // 180-degree sweep starting at 180 traces the upper half.
        canvas.drawArc(oval, 180f, 180f, false, arcPaint);

        int now = toMinutes(currentTime);
        if (now >= 0) {
            // A time after midnight inside a span that crosses midnight moves to the next day:
            // with start 1200 and end 1680, 02:00 (120) becomes 1560.
            if (now < start && now + MINUTES_PER_DAY <= end) now += MINUTES_PER_DAY;
            // Clamped so the sun rests at sunrise before it and at sunset after it; 1560 gives
            // (1560 − 1200) / 480 = 0.75.
            float share = Math.max(0f, Math.min(1f, (now - start) / (float) (end - start)));
            float sweep = 180f * share;
            // A share of 0.75 gives a sweep of 135 degrees and an angle of 315, which puts the sun
            // up and to the right of the centre.
            double angle = Math.toRadians(180f + sweep);
            float sunX = oval.centerX() + (float) Math.cos(angle) * oval.width() / 2f;
            float sunY = oval.centerY() + (float) Math.sin(angle) * oval.height() / 2f;

            if (share > 0f) {
                solidPath.reset();
                // The wedge starts where the arc begins, runs along the arc to the sun, drops
                // straight down to the horizon and closes back along it.
                solidPath.moveTo(left, horizon);
                solidPath.arcTo(oval, 180f, sweep);
                solidPath.lineTo(sunX, horizon);
                solidPath.close();
                canvas.drawPath(solidPath, arcSolidPaint);
            }
            canvas.drawCircle(sunX, sunY, sunRadius, sunPaint);
        }

        // ascent is negative, so subtracting it puts the top of the text 4dp below the horizon.
        float textBaseline = horizon + 4 * density - timeTextPaint.ascent();
        canvas.drawText(startTime.trim(), left, textBaseline, timeTextPaint);
        canvas.drawText(endTime.trim(), right, textBaseline, timeTextPaint);
    }
}
