/*
 * Labels the selected point with its numeric value in centred opaque text.
 */
package chartlayers;

import android.graphics.Canvas;
import android.graphics.Paint;

import chartevent.ChartEventListener;
import chartmodel.ChartModel;

/**
 * The selected value written above its point, when the selection is in start..end.
 */
public class MarkerLayer extends ChartLayer {
    public MarkerLayer(Paint paint, ChartModel model) {
        super(paint, model);
    }

    public void draw(Canvas canvas, ChartEventListener listener, int start, int end) {
        int i = model.selected;
        // Returns when nothing is selected (-1) or the selection falls outside the clamped range.
        if (i < first(start) || i > last(end)) {
            return;
        }
        use(255, Paint.Style.FILL, 0f);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 px above the point's y, so the text clears the 6 px dot that PointLayer draws there.
        float y = y(canvas, model.values[i]) - 12f;
        canvas.drawText(String.valueOf(model.values[i]), x(canvas, i), y, paint);
    }
}
