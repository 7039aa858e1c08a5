/*
 * Roots one user's settings as a Realm object that links to six child records and stamps creation
 * and modification times. The constructor builds every child with its own defaults, the set*
 * methods forward changes to the matching child, and toMapping turns the whole tree into a
 * SettingMapping. lastModified moves only when setDisplay, setLanguage or setUnits finishes its
 * child update.
 */
package app.settings.model;

import com.weather.weather.data.mapping.SettingMapping;

import io.realm.RealmObject;

public class UserSettings extends RealmObject {

    /**
     * Both timestamps hold epoch milliseconds from System.currentTimeMillis.
     */
    private long createdAt;
    private AlertsSettingRecord general;
    private FeatureSettingRecord display;
    private LanguageSettingRecord location;
    private UnitsSetting units;
    private UpdateSetting update;
    private NotificationSetting notification;
    private long lastModified;

    /**
     * createdAt and lastModified come from two separate System.currentTimeMillis calls, so they
     * can differ by a millisecond or more. All six links start non-null, and the forwarding
     * setters below depend on that.
     */
    public UserSettings() {
        setCreatedAtValue(System.currentTimeMillis());
        setGeneralValue(new AlertsSettingRecord());
        setDisplayValue(new FeatureSettingRecord());
        setLocationValue(new LanguageSettingRecord());
        setUnitsValue(new UnitsSetting());
        setUpdateValue(new UpdateSetting());
        setNotificationValue(new NotificationSetting());
        setLastModifiedValue(System.currentTimeMillis());
    }

    public void setUpdateValue(UpdateSetting update) {
        this.update = update;
    }

    public void setNotificationValue(NotificationSetting notification) {
        this.notification = notification;
    }

    public void setGeneralValue(AlertsSettingRecord general) {
        this.general = general;
    }

    public AlertsSettingRecord getGeneral() {
        return general;
    }

    /**
     * Each child is null-checked because the set*Value setters accept null. A null child becomes a
     * null entry in the SettingMapping instead of an exception, while the two timestamps are
     * passed as they are.
     */
    public SettingMapping toMapping() {
        return new SettingMapping(
                getCreatedAt(),
                getGeneral() != null ? getGeneral().toMapping() : null,
                getDisplay() != null ? getDisplay().toMapping() : null,
                getLocation() != null ? getLocation().toMapping() : null,
                getUnits() != null ? getUnits().toMapping() : null,
                getUpdate() != null ? getUpdate().toMapping() : null,
                getNotification() != null ? getNotification().toMapping() : null,
                getLastModified()
        );
    }

    public FeatureSettingRecord getDisplay() {
        return display;
    }

    public void setCreatedAtValue(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * This method, setNotificationSound and setUpdateInterval leave lastModified unchanged, unlike
     * setDisplay, setLanguage and setUnits. All of them throw NullPointerException if the child
     * link is null.
     */
    public void setNotificationEnabled(boolean enabled) {
        getNotification().setEnabled(enabled);
    }

    public void setLocationValue(LanguageSettingRecord record) {
        this.location = record;
    }

    /**
     * The ten flags go by position to FeatureSettingRecord.updateFrom. lastModified is stamped
     * only after that call returns, so an exception there leaves the timestamp unchanged.
     */
    public void setDisplay(boolean photo, boolean detail,
                           boolean next24, boolean daily,
                           boolean precip, boolean air,
                           boolean sun, boolean moon,
                           boolean radar, boolean wind) {
        getDisplay().updateFrom(photo, detail, next24, daily, precip
                , air, sun, moon, radar, wind);
        setLastModifiedValue(System.currentTimeMillis());
    }

    /**
     * Forwards the string to the LanguageSettingRecord held in location, then stamps lastModified.
     */
    public void setLanguage(String language) {
        getLocation().updateFrom(language);
        setLastModifiedValue(System.currentTimeMillis());
    }

    /**
     * Goes through NotificationSetting.setSound, which writes the sound field through
     * setSoundValue.
     */
    public void setNotificationSound(boolean sound) {
        getNotification().setSound(sound);
    }

    public void setDisplayValue(FeatureSettingRecord record) {
        this.display = record;
    }

    /**
     * The value is in minutes and lands unchanged in UpdateSetting's updateIntervalMinutes field.
     */
    public void setUpdateInterval(long intervalMinutes) {
        getUpdate().setInterval(intervalMinutes);
    }

    public UnitsSetting getUnits() {
        return units;
    }

    /**
     * The arguments are passed by position, and speed (setAllUnits' primaryDecimals) sits before km
     * (its showMetricPrecipitation). Keep this order matched to setAllUnits, because swapping two
     * booleans or two ints still compiles.
     */
    public void setUnits(boolean celsius, boolean is12h,
                         boolean precipMm, int speed, boolean km,
                         int pressure) {
        getUnits().setAllUnits(celsius, is12h, precipMm, speed, km, pressure);
        setLastModifiedValue(System.currentTimeMillis());
    }

    public long getLastModified() {
        return lastModified;
    }

    public NotificationSetting getNotification() {
        return notification;
    }

    public void setLastModifiedValue(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setUnitsValue(UnitsSetting unitsSetting) {
        this.units = unitsSetting;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public LanguageSettingRecord getLocation() {
        return location;
    }

    public UpdateSetting getUpdate() {
        return update;
    }

}
