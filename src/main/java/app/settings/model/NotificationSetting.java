/*
 * Stores notification preferences as a Realm object and copies them into a
 * NotificationSettingMapping. setEnabled and setSound forward to their *Value setters, while
 * interval can only be written through setIntervalValue.
 */
package app.settings.model;

import com.weather.weather.data.mapping.NotificationSettingMapping;

import io.realm.RealmObject;

public class NotificationSetting extends RealmObject {
    private boolean enabled;
    private long interval;
    private boolean sound;

    /**
     * A new record starts disabled, with interval 8 and sound on; no unit for the interval is
     * given here. Realm also relies on this public no-argument constructor.
     */
    public NotificationSetting() {
        this.enabled = false;
        this.interval = 8L;
        this.sound = true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getInterval() {
        return interval;
    }

    public NotificationSettingMapping toMapping() {
        return new NotificationSettingMapping(isEnabled(), getInterval(), isSound());
    }

    public void setEnabledValue(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        setEnabledValue(enabled);
    }

    public void setSound(boolean sound) {
        setSoundValue(sound);
    }

    public boolean isSound() {
        return sound;
    }

    public void setIntervalValue(long interval) {
        this.interval = interval;
    }

    public void setSoundValue(boolean sound) {
        this.sound = sound;
    }
}
