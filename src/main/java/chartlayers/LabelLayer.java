/*
 * Writes the model's labels along the level line in opaque centred text.
 */
package chartlayers;

import android.graphics.Canvas;
import android.graphics.Paint;

import chartevent.ChartEventListener;
import chartmodel.ChartModel;

/**
 * The label of each index of start..end, centred under it just below the level.
 */
public class LabelLayer extends ChartLayer {
    public LabelLayer(Paint paint, ChartModel model) {
        super(paint, model);
    }

    public void draw(Canvas canvas, ChartEventListener listener, int level, int start, int end) {
        use(255, Paint.Style.FILL, 0f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Also bounded by the labels array, so a model with 5 values and 3 labels labels only
        // indices 0 to 2.
        int last = Math.min(last(end), model.labels.length - 1);
        for (int i = first(start); i <= last; i++) {
            // The baseline sits one text size below the level, so the text hangs just under the
            // line.
            canvas.drawText(model.labels[i], x(canvas, i), y(canvas, level) + model.textSize, paint);
        }
    }
}
