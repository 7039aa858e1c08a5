/*
 * Base class that gives layers the shared paint and model. Its helpers map indices and values to
 * canvas pixels through the model and clamp a start..end range to valid indices.
 */
package chartlayers;

import android.graphics.Canvas;
import android.graphics.Paint;

import chartmodel.ChartModel;

/**
 * One part of a chart, drawn from the model with the paint all layers share; each layer sets the
 * paint up before it draws. Index ranges are cut to the values the model has.
 */
abstract class ChartLayer {
    final Paint paint;
    final ChartModel model;

    ChartLayer(Paint paint, ChartModel model) {
        this.paint = paint;
        this.model = model;
    }

    float x(Canvas canvas, int index) {
        return model.x(index, canvas.getWidth());
    }

    float y(Canvas canvas, float value) {
        return model.y(value, canvas.getHeight());
    }

    int first(int start) {
        return Math.max(0, start);
    }

    int last(int end) {
        // With 5 values, an end of 99 becomes 4; with no values it becomes -1, so the layer loops
        // run zero times.
        return Math.min(end, model.values.length - 1);
    }

    void use(int alpha, Paint.Style style, float strokeWidth) {
        // setColor also sets alpha from the colour, so setAlpha must follow it to take effect.
        paint.setColor(model.color);
        paint.setAlpha(alpha);
        paint.setStyle(style);
        paint.setStrokeWidth(strokeWidth);
        paint.setTextSize(model.textSize);
    }
}
