/*
 * Wraps one interval fixed at construction; there is no setter, so a new value needs a new object.
 */
package com.weather.weather.data.mapping;

/**
 * How often the weather is reloaded, in minutes.
 */
public class UpdateSettingMapping {

    private long updateTime;

    public UpdateSettingMapping(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
