/*
 * Fills the polygon between the data line and the level with translucent paint.
 */
package chartlayers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import chartevent.ChartEventListener;
import chartmodel.ChartModel;

/**
 * The area between the line of the values of start..end and the level, lightly filled.
 */
public class AreaLayer extends ChartLayer {
    public AreaLayer(Paint paint, ChartModel model) {
        super(paint, model);
    }

    public void draw(Canvas canvas, ChartEventListener listener, int level, int start, int end) {
        // An empty model or a range past the data makes first exceed last, and then nothing is
        // drawn.
        if (first(start) > last(end)) {
            return;
        }
        use(60, Paint.Style.FILL, 0f);
        Path path = new Path();
        // The outline starts on the level under the first point, climbs to each value, then drops
        // back to the level under the last point before closing.
        path.moveTo(x(canvas, first(start)), y(canvas, level));
        for (int i = first(start); i <= last(end); i++) {
            path.lineTo(x(canvas, i), y(canvas, model.values[i]));
        }
        path.lineTo(x(canvas, last(end)), y(canvas, level));
        path.close();
        canvas.drawPath(path, paint);
    }
}
