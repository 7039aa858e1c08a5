/*
 * Draws 3 px opaque line segments between neighbouring values.
 */
package chartlayers;

import android.graphics.Canvas;
import android.graphics.Paint;

import chartevent.ChartEventListener;
import chartmodel.ChartModel;

/**
 * The values of start..end joined by a line (the line does not depend on the level).
 */
public class LineLayer extends ChartLayer {
    public LineLayer(Paint paint, ChartModel model) {
        super(paint, model);
    }

    public void draw(Canvas canvas, ChartEventListener listener, int level, int start, int end) {
        use(255, Paint.Style.STROKE, 3f);
        // The loop stops one short of last because each step draws from i to i + 1, so a single
        // value draws no segment.
        for (int i = first(start); i < last(end); i++) {
            canvas.drawLine(x(canvas, i), y(canvas, model.values[i]),
                    x(canvas, i + 1), y(canvas, model.values[i + 1]), paint);
        }
    }
}
