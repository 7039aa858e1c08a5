/*
 * Callback that PointLayer invokes once per drawn dot with its index and position.
 */
package chartevent;

/**
 * Told where each point of the chart was drawn, in view pixels.
 */
public interface ChartEventListener {
    void onPointDrawn(int index, float x, float y);
}
