/*
 * Holds the notification choices: a daily flag, a long time value and an ongoing flag. Each has a
 * getter and a setter, and all are stored without any check.
 */
package com.weather.weather.data.mapping;

public class NotificationSettingMapping {

    private boolean daily;

    private long time;

    private boolean onGoing;

    /**
     * The long time sits between the two booleans, so the compiler rejects putting it in a boolean
     * slot. It does not catch swapping daily and onGoing.
     */
    public NotificationSettingMapping(boolean daily, long time, boolean onGoing) {
        this.daily = daily;
        this.time = time;
        this.onGoing = onGoing;
    }

    public long getTime() {
        return time;
    }
    public boolean isDaily() {
        return daily;
    }

    public boolean isOnGoing() {
        return onGoing;
    }

    public void setDaily(boolean daily) {
        this.daily = daily;
    }

    public void setOnGoing(boolean onGoing) {
        this.onGoing = onGoing;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
