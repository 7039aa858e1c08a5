package widget;

/**
 * One range of a SegmentBar: from min to max, drawn in its colour with its label under it.
 */
public class BarSegment {
    private final float min;
    private final float max;
    private final String label;
    private final int color;

    public BarSegment(float min, float max, String label, int color) {
        this.min = min;
        this.max = max;
        this.label = label;
        this.color = color;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }
}
