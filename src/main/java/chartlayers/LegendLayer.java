/*
 * Draws the legend in the chart colour and ignores the start and end range.
 */
package chartlayers;

import android.graphics.Canvas;
import android.graphics.Paint;

import chartevent.ChartEventListener;
import chartmodel.ChartModel;

/**
 * The legend: a swatch of the chart colour and the title, at the top left.
 */
public class LegendLayer extends ChartLayer {
    public LegendLayer(Paint paint, ChartModel model) {
        super(paint, model);
    }

    public void draw(Canvas canvas, ChartEventListener listener, int start, int end) {
        use(255, Paint.Style.FILL, 0f);
        paint.setTextAlign(Paint.Align.LEFT);
        // The swatch is a square one text size wide. The title starts at 1.5 times that, and its
        // baseline is level with the swatch bottom.
        canvas.drawRect(0, 0, model.textSize, model.textSize, paint);
        canvas.drawText(model.title, model.textSize * 1.5f, model.textSize, paint);
    }
}
