/*
 * Holds the chart data and maps indices and values to pixel positions for the layers; callers set
 * the public fields directly.
 */
package chartmodel;

import android.graphics.Color;

/**
 * What a chart shows: one value per index with its label, the selected index (-1 for none), the
 * title its legend shows, and the colour and text size it is drawn in. Values are spread evenly
 * across the width, the lowest at the bottom and the highest at the top.
 */
public class ChartModel {
    public float[] values = new float[0];
    public String[] labels = new String[0];
    public String title = "";
    public int selected = -1;
    public int color = Color.WHITE;
    public float textSize = 24f;
    /** Whether the values are also drawn as bars. */
    public boolean bars;

    public float x(int index, float width) {
        // Points are evenly spaced: 5 values on width 400 put index 2 at 200. Fewer than two
        // values centre the point.
        return values.length < 2 ? width / 2 : width * index / (values.length - 1);
    }

    public float y(float value, float height) {
        // min and max are rescanned on every call, so changed values need no refresh. A flat
        // series or no values yields mid-height.
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (float v : values) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        return max <= min ? height / 2 : height - height * (value - min) / (max - min);
    }

    /** The index whose x is nearest to x. */
    public int indexAt(float x, float width) {
        // Inverse of x: at x 130, width 400 and 5 values, 130/400*4 = 1.3 rounds to index 1. The
        // clamp keeps off-canvas touches inside the array.
        int index = values.length < 2 ? 0 : Math.round(x / width * (values.length - 1));
        return Math.max(0, Math.min(values.length - 1, index));
    }
}
