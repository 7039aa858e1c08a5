/*
 * Draws two opaque 2 px axis lines at positions the model computes through ChartLayer.
 */
package chartlayers;

import android.graphics.Canvas;
import android.graphics.Paint;

import chartevent.ChartEventListener;
import chartmodel.ChartModel;

/**
 * The axes: across at the level from the first to the last index of start..end, and upright at
 * the first.
 */
public class AxisLayer extends ChartLayer {
    public AxisLayer(Paint paint, ChartModel model) {
        super(paint, model);
    }

    public void draw(Canvas canvas, ChartEventListener listener, int level, int start, int end) {
        // Skips drawing when the clamped range is empty, for example when the model has no values.
        if (first(start) > last(end)) {
            return;
        }
        use(255, Paint.Style.STROKE, 2f);
        float left = x(canvas, first(start));
        canvas.drawLine(left, y(canvas, level), x(canvas, last(end)), y(canvas, level), paint);
        // The upright axis spans the full canvas height, whatever the values are.
        canvas.drawLine(left, 0, left, canvas.getHeight(), paint);
    }
}
