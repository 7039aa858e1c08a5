/*
 * Marks the current selection with a semi-transparent 2 px vertical line over the full height.
 */
package chartlayers;

import android.graphics.Canvas;
import android.graphics.Paint;

import chartevent.ChartEventListener;
import chartmodel.ChartModel;

/**
 * An upright line through the selected index, when it is in start..end.
 */
public class HighlightLayer extends ChartLayer {
    public HighlightLayer(Paint paint, ChartModel model) {
        super(paint, model);
    }

    public void draw(Canvas canvas, ChartEventListener listener, int start, int end) {
        int i = model.selected;
        // A selection of -1 always fails this test because first never returns below 0, so no line
        // is drawn.
        if (i < first(start) || i > last(end)) {
            return;
        }
        use(120, Paint.Style.STROKE, 2f);
        canvas.drawLine(x(canvas, i), 0, x(canvas, i), canvas.getHeight(), paint);
    }
}
