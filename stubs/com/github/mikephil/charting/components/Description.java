// Stand-in for MPAndroidChart's Description (the chart library is not served here): the chart's caption
// settings; this chart writes no caption.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
