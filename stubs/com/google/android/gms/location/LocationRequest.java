// Stand-in for Play services' LocationRequest (Play services cannot run here): how precise and how
// frequent the wanted fixes are.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    /**
     * Both start at 0 here; the library starts at balanced power and an hour.
     */
    private int priority;
    private long interval;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    /** LocationManager has no such bound: updates come at the interval. */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }
}
