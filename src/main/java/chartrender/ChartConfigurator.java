/*
 * Copies styled text size and colour from layout attributes into the shared ChartModel.
 */
package chartrender;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import chartmodel.ChartModel;

/**
 * Takes the chart's text size and colour from a view's android:textSize and android:color.
 */
public class ChartConfigurator {
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.color};
    private final ChartModel model;

    public ChartConfigurator(ChartModel model) {
        this.model = model;
    }

    public void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray values = context.obtainStyledAttributes(attrs, ATTRS);
        // Indices 0 and 1 follow the order of ATTRS; an absent attribute keeps the model's current
        // value.
        model.textSize = values.getDimension(0, model.textSize);
        model.color = values.getColor(1, model.color);
        // The TypedArray must be recycled once read, and it must not be used afterwards.
        values.recycle();
    }
}
