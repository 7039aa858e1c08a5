/*
 * Draws opaque dots of 6 px radius and reports each position to the listener as it goes.
 */
package chartlayers;

import android.graphics.Canvas;
import android.graphics.Paint;

import chartevent.ChartEventListener;
import chartmodel.ChartModel;

/**
 * A dot on each value of start..end; the listener is told where each one went.
 */
public class PointLayer extends ChartLayer {
    public PointLayer(Paint paint, ChartModel model) {
        super(paint, model);
    }

    public void draw(Canvas canvas, ChartEventListener listener, int start, int end) {
        use(255, Paint.Style.FILL, 0f);
        for (int i = first(start); i <= last(end); i++) {
            float x = x(canvas, i);
            float y = y(canvas, model.values[i]);
            canvas.drawCircle(x, y, 6f, paint);
            // Called for every dot without a null check, so callers must pass a listener;
            // ChartRenderer substitutes an empty one.
            listener.onPointDrawn(i, x, y);
        }
    }
}
