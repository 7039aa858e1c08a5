/*
 * Draws a chart onto an Android Canvas by passing each draw call to one of ten layer objects. All
 * ten layers are built in the constructor around the same ChartModel and a single shared Paint.
 * Callers first store the zoom level and the visible index window with setValues, then call the
 * draw methods they need. Each draw method forwards the canvas and the stored window, and for most
 * layers also the level and the event listener. Because the Paint object is shared, any setting
 * one layer leaves on it is what the next layer starts from.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import chartevent.ChartEventListener;
import chartmodel.ChartModel;
import chartlayers.AreaLayer;
import chartlayers.AxisLayer;
import chartlayers.BarLayer;
import chartlayers.GridLayer;
import chartlayers.HighlightLayer;
import chartlayers.LabelLayer;
import chartlayers.LegendLayer;
import chartlayers.LineLayer;
import chartlayers.MarkerLayer;
import chartlayers.PointLayer;

public class GraphRenderer {
    private BarLayer barLayer;
    private LineLayer lineLayer;
    private AreaLayer areaLayer;
    private PointLayer pointLayer;
    private LabelLayer labelLayer;
    private GridLayer gridLayer;
    private MarkerLayer markerLayer;
    private AxisLayer axisLayer;
    private HighlightLayer highlightLayer;
    private LegendLayer legendLayer;
    /**
     * startIndex, endIndex and level stay 0 until setValues runs, so draw calls made before it
     * receive a window of 0 to 0 and level 0.
     */
    private int startIndex;
    private int endIndex;
    private int level;

    /**
     * Creates one Paint preset to filled, anti-aliased drawing and gives that same instance to
     * every layer, so no layer owns it alone; the model reference is shared the same way.
     */
    public GraphRenderer(@NonNull ChartModel chartModel){
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        barLayer = new BarLayer(paint, chartModel);
        lineLayer = new LineLayer(paint, chartModel);
        pointLayer = new PointLayer(paint, chartModel);
        areaLayer = new AreaLayer(paint, chartModel);
        labelLayer = new LabelLayer(paint, chartModel);
        gridLayer = new GridLayer(paint, chartModel);
        markerLayer = new MarkerLayer(paint, chartModel);
        axisLayer = new AxisLayer(paint, chartModel);
        legendLayer = new LegendLayer(paint, chartModel);
        highlightLayer = new HighlightLayer(paint, chartModel);
    }

    /**
     * Unlike the other draw methods, bars receive the caller's enabled flag instead of an event
     * listener, together with the stored level and window.
     */
    public void drawBars(@NonNull Canvas canvas, boolean enabled){
        if (barLayer != null) {
            barLayer.draw(canvas, level, enabled, startIndex, endIndex);
        }
    }
    public void drawLines(@NonNull Canvas canvas, @NonNull ChartEventListener chartEventListener){
        if (lineLayer != null) {
            lineLayer.draw(canvas, chartEventListener, level, startIndex, endIndex);
        }
    }

    /**
     * Points get only the listener and the stored window; the level is not passed on, and the same
     * holds for markers, legend and highlight.
     */
    public void drawPoints(@NonNull Canvas canvas, @NonNull ChartEventListener chartEventListener){
        if (pointLayer != null) {
            pointLayer.draw(canvas, chartEventListener, startIndex, endIndex);
        }
    }

    public void drawAreas(@NonNull Canvas canvas, @NonNull ChartEventListener chartEventListener){
        if (areaLayer != null) {
            areaLayer.draw(canvas, chartEventListener, level, startIndex, endIndex);
        }
    }

    public void drawLabels(@NonNull Canvas canvas, @NonNull ChartEventListener chartEventListener){
        if (labelLayer != null) {
            labelLayer.draw(canvas, chartEventListener, level, startIndex, endIndex);
        }
    }

    public void drawGrid(@NonNull Canvas canvas, @NonNull ChartEventListener chartEventListener){
        if (gridLayer != null) {
            gridLayer.draw(canvas, chartEventListener, level, startIndex, endIndex);
        }
    }

    public void drawMarkers(@NonNull Canvas canvas, @NonNull ChartEventListener chartEventListener){
        if (markerLayer != null) {
            markerLayer.draw(canvas, chartEventListener, startIndex, endIndex);
        }
    }

    public void drawAxis(@NonNull Canvas canvas, @NonNull ChartEventListener chartEventListener){
        if (axisLayer != null) {
            axisLayer.draw(canvas, chartEventListener, level, startIndex, endIndex);
        }
    }

    public void drawLegend(@NonNull Canvas canvas, @NonNull ChartEventListener chartEventListener){
        if (legendLayer != null) {
            legendLayer.draw(canvas, chartEventListener, startIndex, endIndex);
        }
    }

    public void drawHighlight(@NonNull Canvas canvas, @NonNull ChartEventListener chartEventListener){
        if (highlightLayer != null) {
            highlightLayer.draw(canvas, chartEventListener, startIndex, endIndex);
        }
    }

    /**
     * Only stores the three values and redraws nothing, so the new window takes effect on the next
     * draw call. Nothing here checks that startIndex is at most endIndex.
     */
    public void setValues(int level, int startIndex, int endIndex) {
        this.level = level;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
