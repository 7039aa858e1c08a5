// Stand-in for SegmentedBarView's Segment (the segmentedbarview library is not served here).
package mobi.gspd.segmentedbarview;

/**
 * One range of a SegmentedBarView: from min to max, drawn in its colour with its description text
 * under it.
 */
public class Segment {
    private final float minValue;
    private final float maxValue;
    private final String descriptionText;
    private final int color;

    public Segment(float minValue, float maxValue, String descriptionText, int color) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.descriptionText = descriptionText;
        this.color = color;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public int getColor() {
        return color;
    }
}
