/*
 * Stores one update interval in minutes as a Realm object. setInterval is a plain alias for
 * setUpdateIntervalMinutesValue, and toMapping wraps the value in an UpdateSettingMapping.
 */
package app.settings.model;

import com.weather.weather.data.mapping.UpdateSettingMapping;

import io.realm.RealmObject;

public class UpdateSetting extends RealmObject {
    private long updateIntervalMinutes;

    /**
     * The default of 10080 minutes is 7 × 24 × 60.
     */
    public UpdateSetting() {
        this.updateIntervalMinutes = 10080L;
    }

    public long getUpdateIntervalMinutes() {
        return updateIntervalMinutes;
    }

    public UpdateSettingMapping toMapping() {
        return new UpdateSettingMapping(getUpdateIntervalMinutes());
    }

    public void setInterval(long interval) {
        setUpdateIntervalMinutesValue(interval);
    }

    public void setUpdateIntervalMinutesValue(long updateIntervalMinutes) {
        this.updateIntervalMinutes = updateIntervalMinutes;
    }

}
