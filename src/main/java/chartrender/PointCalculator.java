/*
 * Converts the selected index to rounded pixel coordinates with the model's own x and y mapping.
 */
package chartrender;

import android.util.Pair;

import chartmodel.ChartModel;

/**
 * Where the model's selected value sits in a w by h chart, in pixels; null when none is selected.
 */
public class PointCalculator {
    public Pair<Integer, Integer> calculatePoint(ChartModel model, int w, int h) {
        int i = model.selected;
        // Also catches an index left stale after the values shrank.
        if (i < 0 || i >= model.values.length) {
            return null;
        }
        return Pair.create(Math.round(model.x(i, w)), Math.round(model.y(model.values[i], h)));
    }
}
