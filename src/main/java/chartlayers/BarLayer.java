/*
 * Draws opaque filled bars, one per value, and skips them all when enabled is false.
 */
package chartlayers;

import android.graphics.Canvas;
import android.graphics.Paint;

import chartmodel.ChartModel;

/**
 * A bar from the level to each value of start..end, drawn only when enabled.
 */
public class BarLayer extends ChartLayer {
    public BarLayer(Paint paint, ChartModel model) {
        super(paint, model);
    }

    public void draw(Canvas canvas, int level, boolean enabled, int start, int end) {
        if (!enabled) {
            return;
        }
        use(255, Paint.Style.FILL, 0f);
        // Each bar is 0.6 of an index slot wide: width 1000 with 10 values gives a half-width of
        // 30 px. max(1, …) avoids dividing by zero.
        float half = 0.3f * canvas.getWidth() / Math.max(1, model.values.length);
        for (int i = first(start); i <= last(end); i++) {
            float top = y(canvas, model.values[i]);
            float base = y(canvas, level);
            // min and max keep the top edge above the bottom edge whether the value lies above or
            // below the level.
            canvas.drawRect(x(canvas, i) - half, Math.min(top, base), x(canvas, i) + half,
                    Math.max(top, base), paint);
        }
    }
}
