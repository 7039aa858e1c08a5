// Stand-in for MPAndroidChart's YAxis (the chart library is not served here): a vertical axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    protected boolean drawZeroLine;

    public void setDrawZeroLine(boolean enabled) {
        this.drawZeroLine = enabled;
    }
}
