// Stand-in for the segmentedbarview library's SegmentedBarView (not served here): the calls the
// air-quality section makes, drawing what it is given.
package mobi.gspd.segmentedbarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A bar of equally wide coloured segments with their ranges written inside and their labels
 * under them, and a sign above showing the value over the segment that holds it. Sizes are in
 * pixels.
 */
public class SegmentedBarView extends View {
    private final List<Segment> segments = new ArrayList<>();
    private final Paint blockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valueTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint segmentTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint descriptionTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path arrow = new Path();

    private float value;
    private int barHeight = 40;
    private int signWidth = 100;
    private int signHeight = 60;
    private int gapWidth = 4;
    private boolean showDescriptionText;

    /**
     * There is only a Context constructor. Layout inflation needs a (Context, AttributeSet) one,
     * so unlike the library's view, this one can only be made in code and reads no XML attributes.
     */
    public SegmentedBarView(Context context) {
        super(context);
        signPaint.setColor(Color.WHITE);
        valueTextPaint.setTextAlign(Paint.Align.CENTER);
        valueTextPaint.setTextSize(20);
        valueTextPaint.setColor(Color.BLACK);
        segmentTextPaint.setTextAlign(Paint.Align.CENTER);
        segmentTextPaint.setTextSize(20);
        segmentTextPaint.setColor(Color.WHITE);
        descriptionTextPaint.setTextAlign(Paint.Align.CENTER);
        descriptionTextPaint.setTextSize(20);
        descriptionTextPaint.setColor(Color.WHITE);
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public void setSegments(List<Segment> segments) {
        this.segments.clear();
        this.segments.addAll(segments);
        invalidate();
    }

    public void setValueSignColor(int color) {
        signPaint.setColor(color);
        invalidate();
    }

    public void setBarHeight(int height) {
        this.barHeight = height;
        requestLayout();
    }

    public void setValueSignSize(int width, int height) {
        this.signWidth = width;
        this.signHeight = height;
        requestLayout();
    }

    public void setValueTextSize(int size) {
        valueTextPaint.setTextSize(size);
        invalidate();
    }

    public void setDescriptionTextSize(int size) {
        descriptionTextPaint.setTextSize(size);
        requestLayout();
    }

    public void setSegmentTextSize(int size) {
        segmentTextPaint.setTextSize(size);
        invalidate();
    }

    public void setValueTextColor(int color) {
        valueTextPaint.setColor(color);
        invalidate();
    }

    public void setSegmentTextColor(int color) {
        segmentTextPaint.setColor(color);
        invalidate();
    }

    public void setDescriptionTextColor(int color) {
        descriptionTextPaint.setColor(color);
        invalidate();
    }

    public void setGapWidth(int width) {
        this.gapWidth = width;
        invalidate();
    }

    public void setShowDescriptionText(boolean show) {
        this.showDescriptionText = show;
        requestLayout();
    }

    private int arrowHeight() {
        return signHeight / 4;
    }

    private float descriptionHeight() {
        return showDescriptionText ? descriptionTextPaint.getTextSize() * 1.5f : 0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getPaddingTop() + signHeight + arrowHeight() + barHeight
                + (int) Math.ceil(descriptionHeight()) + getPaddingBottom();
        int width = getPaddingLeft() + getPaddingRight() + signWidth;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = segments.size();
        if (count == 0) return;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float segmentWidth = (right - left - gapWidth * (count - 1)) / count;
        if (segmentWidth <= 0) return;
        float barTop = getPaddingTop() + signHeight + arrowHeight();
        float barBottom = barTop + barHeight;

        for (int i = 0; i < count; i++) {
            Segment segment = segments.get(i);
            float start = left + i * (segmentWidth + gapWidth);
            blockPaint.setColor(segment.getColor());
            canvas.drawRect(start, barTop, start + segmentWidth, barBottom, blockPaint);

            String range = formatNumber(segment.getMinValue()) + "-" + formatNumber(segment.getMaxValue());
            if (segmentTextPaint.measureText(range) <= segmentWidth) {
                float baseline = (barTop + barBottom) / 2f - (segmentTextPaint.descent() + segmentTextPaint.ascent()) / 2f;
                canvas.drawText(range, start + segmentWidth / 2f, baseline, segmentTextPaint);
            }
            if (showDescriptionText && segment.getDescriptionText() != null) {
                canvas.drawText(segment.getDescriptionText(), start + segmentWidth / 2f,
                        barBottom - descriptionTextPaint.ascent() + descriptionTextPaint.getTextSize() * 0.2f, descriptionTextPaint);
            }
        }

        drawValueSign(canvas, left, segmentWidth, barTop);
    }

    /** The sign sits over the value's place inside its segment, kept within the view. */
    private void drawValueSign(Canvas canvas, float left, float segmentWidth, float barTop) {
        int index = segmentIndexOf(value);
        Segment segment = segments.get(index);
        float span = segment.getMaxValue() - segment.getMinValue();
        float share = span > 0 ? (value - segment.getMinValue()) / span : 0f;
        share = Math.max(0f, Math.min(1f, share));
        float x = left + index * (segmentWidth + gapWidth) + share * segmentWidth;

        float signLeft = Math.max(getPaddingLeft(), Math.min(x - signWidth / 2f, getWidth() - getPaddingRight() - signWidth));
        float signTop = getPaddingTop();
        rect.set(signLeft, signTop, signLeft + signWidth, signTop + signHeight);
        float corner = signHeight / 5f;
        canvas.drawRoundRect(rect, corner, corner, signPaint);

        arrow.reset();
        arrow.moveTo(x - arrowHeight(), rect.bottom);
        arrow.lineTo(x + arrowHeight(), rect.bottom);
        arrow.lineTo(x, barTop);
        arrow.close();
        canvas.drawPath(arrow, signPaint);

        float baseline = rect.centerY() - (valueTextPaint.descent() + valueTextPaint.ascent()) / 2f;
        canvas.drawText(formatNumber(value), rect.centerX(), baseline, valueTextPaint);
    }

    /** The segment whose range holds the value; values outside every range go to the nearest end. */
    private int segmentIndexOf(float v) {
        for (int i = 0; i < segments.size(); i++) {
            Segment segment = segments.get(i);
            boolean last = i == segments.size() - 1;
            if (v >= segment.getMinValue() && (v < segment.getMaxValue() || (last && v <= segment.getMaxValue()))) {
                return i;
            }
        }
        return v < segments.get(0).getMinValue() ? 0 : segments.size() - 1;
    }

    private static String formatNumber(float number) {
        return number == Math.rint(number) ? String.valueOf((int) number) : String.format(Locale.US, "%.1f", number);
    }
}
