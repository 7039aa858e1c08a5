/*
 * Draws the faint 1 px background grid; an empty range just skips the loop.
 */
package chartlayers;

import android.graphics.Canvas;
import android.graphics.Paint;

import chartevent.ChartEventListener;
import chartmodel.ChartModel;

/**
 * Faint lines: one upright through each index of start..end, one across at the level.
 */
public class GridLayer extends ChartLayer {
    public GridLayer(Paint paint, ChartModel model) {
        super(paint, model);
    }

    public void draw(Canvas canvas, ChartEventListener listener, int level, int start, int end) {
        use(40, Paint.Style.STROKE, 1f);
        for (int i = first(start); i <= last(end); i++) {
            canvas.drawLine(x(canvas, i), 0, x(canvas, i), canvas.getHeight(), paint);
        }
        // The level line is always drawn across the full width; with no values, y returns half the
        // height, so the line runs through the middle.
        canvas.drawLine(0, y(canvas, level), canvas.getWidth(), y(canvas, level), paint);
    }
}
