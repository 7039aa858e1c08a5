/*
 * Owns a GraphRenderer built on the same model and drives it. draw sets the range and then calls
 * each layer in turn, while onTouchEvent maps a touch back to an index using the width recorded by
 * the last draw.
 */
package chartrender;

import android.graphics.Canvas;
import android.view.MotionEvent;

import app.chart.GraphRenderer;
import chartevent.ChartEventListener;
import chartmodel.ChartModel;

/**
 * Draws every layer of the model over all its values, with the level at 0; a touch selects the
 * index nearest to it and tells the selection listener when that changes.
 */
public class ChartRenderer {
    public interface ChartSelectionListener {
        void onSelected(int index);
    }

    private final ChartModel model;
    private final GraphRenderer graph;
    private ChartEventListener eventListener;
    private ChartSelectionListener selectionListener;
    private int width;

    public ChartRenderer(ChartModel model) {
        this.model = model;
        this.graph = new GraphRenderer(model);
    }

    public void draw(Canvas canvas) {
        // Saved for onTouchEvent; until the first draw it stays 0 and touches are ignored.
        width = canvas.getWidth();
        graph.setValues(0, 0, model.values.length - 1);
        // A no-op listener stands in when none is set, because the layers call it without
        // checking.
        ChartEventListener listener = eventListener != null ? eventListener : (index, x, y) -> { };
        // Order matters: each call paints over the earlier ones, so the grid lies at the bottom
        // and the legend on top.
        graph.drawGrid(canvas, listener);
        graph.drawAxis(canvas, listener);
        graph.drawAreas(canvas, listener);
        graph.drawBars(canvas, model.bars);
        graph.drawLines(canvas, listener);
        graph.drawPoints(canvas, listener);
        graph.drawLabels(canvas, listener);
        graph.drawHighlight(canvas, listener);
        graph.drawMarkers(canvas, listener);
        graph.drawLegend(canvas, listener);
    }

    public void onTouchEvent(MotionEvent event) {
        if (event == null || width == 0 || model.values.length == 0) {
            return;
        }
        int index = model.indexAt(event.getX(), width);
        // Fires only on a change, so dragging within one index slot does not repeat the callback.
        // The highlight and marker layers read model.selected.
        if (index != model.selected) {
            model.selected = index;
            if (selectionListener != null) {
                selectionListener.onSelected(index);
            }
        }
    }

    public void setEventListener(ChartEventListener listener) {
        this.eventListener = listener;
    }

    public void setSelectionListener(ChartSelectionListener listener) {
        this.selectionListener = listener;
    }
}
