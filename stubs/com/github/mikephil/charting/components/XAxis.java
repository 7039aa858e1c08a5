// Stand-in for MPAndroidChart's XAxis (the chart library is not served here): the horizontal axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /**
     * Only BOTTOM exists; the library defaults to TOP.
     */
    public enum XAxisPosition { BOTTOM }

    protected XAxisPosition position = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
