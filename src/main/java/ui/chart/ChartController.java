/*
 * Puts one chart's parts behind a single object. The constructor builds a ChartModel and hands
 * that same model to the renderer and the configurator, and the point calculator receives it on
 * each calculatePoint call. Drawing, touch events and both listeners go to the renderer, and XML
 * attributes go to the configurator, so all of them act on the one shared model.
 */
package ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chartevent.ChartEventListener;
import chartrender.ChartConfigurator;
import chartrender.ChartRenderer;
import chartrender.PointCalculator;
import chartmodel.ChartModel;

public class ChartController {
    private ChartModel model;
    private ChartRenderer renderer;
    private PointCalculator pointCalculator;
    private ChartConfigurator configurator;

    public ChartController() {
        model = new ChartModel();
        renderer = new ChartRenderer(model);
        pointCalculator = new PointCalculator();
        configurator = new ChartConfigurator(model);
    }

    public void draw(@NonNull Canvas canvas) {
        renderer.draw(canvas);
    }

    @NonNull
    public ChartModel getModel() {
        if (model == null) {
            model = new ChartModel(); // Fallback to ensure model is never null
        }
        return model;
    }

    public void applyAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        configurator.applyAttributes(context, attrs);
    }

    public Pair<Integer, Integer> calculatePoint(int w, int h) {
        // w and h are passed along with the shared model, and the calculator's pair is returned
        // unchanged.
        return pointCalculator.calculatePoint(model, w, h);
    }

    public void setSelectionListener(@Nullable ChartRenderer.ChartSelectionListener listener) {
        renderer.setSelectionListener(listener);
    }

    public void onTouchEvent(@Nullable MotionEvent event) {
        // The event, even if null, is handed to the renderer without any check here.
        renderer.onTouchEvent(event);
    }

    public void setEventListener(@Nullable ChartEventListener listener) {
        renderer.setEventListener(listener);
    }
}
