/*
 * Groups the app's settings into one object with an id, six sub-setting objects and a lastUpdate
 * stamp. Each sub-setting can be read with its getter and replaced whole with its setter. Because
 * getters return the stored reference, changing a returned sub-object, such as through
 * FeatureSettingMapping's setters, changes this object's settings in place without calling any
 * setter here.
 */
package com.weather.weather.data.mapping;

public class SettingMapping {


    private long id;

    private AlertsSettingMapping alertsSetting;

    private FeatureSettingMapping featureSetting;

    private LanguageSettingMapping languageSetting;

    private UnitsSettingMapping unitsSetting;

    private UpdateSettingMapping updateSetting;

    private NotificationSettingMapping notificationSetting;

    private long lastUpdate;

    /**
     * id and lastUpdate are both longs at opposite ends of the list, and the six middle parameters
     * each have a distinct type, so the compiler catches most misordering except a swap of those
     * two longs.
     */
    public SettingMapping(long id, AlertsSettingMapping alertsSetting, FeatureSettingMapping featureSetting, LanguageSettingMapping languageSetting, UnitsSettingMapping unitsSetting, UpdateSettingMapping updateSetting, NotificationSettingMapping notificationSetting, long lastUpdate) {
        this.id = id;
        this.alertsSetting = alertsSetting;
        this.featureSetting = featureSetting;
        this.languageSetting = languageSetting;
        this.unitsSetting = unitsSetting;
        this.updateSetting = updateSetting;
        this.notificationSetting = notificationSetting;
        this.lastUpdate = lastUpdate;
    }

    public AlertsSettingMapping getAlertsSetting() {
        return alertsSetting;
    }

    public FeatureSettingMapping getFeatureSetting() {
        return featureSetting;
    }

    public long getId() {
        return id;
    }

    public LanguageSettingMapping getLanguageSetting() {
        return languageSetting;
    }

    /**
     * lastUpdate has no setter, and none of the setters in this class touch it. Replacing or
     * editing a sub-setting therefore leaves this stamp at its constructed value.
     */
    public long getLastUpdate() {
        return lastUpdate;
    }

    public NotificationSettingMapping getNotificationSetting() {
        return notificationSetting;
    }

    public UnitsSettingMapping getUnitsSetting() {
        return unitsSetting;
    }

    public UpdateSettingMapping getUpdateSetting() {
        return updateSetting;
    }

    /**
     * Setters replace the whole sub-object reference. A null passed here is stored, and later
     * getter callers must handle it.
     */
    public void setAlertsSetting(AlertsSettingMapping alertsSetting) {
        this.alertsSetting = alertsSetting;
    }

    public void setFeatureSetting(FeatureSettingMapping featureSetting) {
        this.featureSetting = featureSetting;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLanguageSetting(LanguageSettingMapping languageSetting) {
        this.languageSetting = languageSetting;
    }

    public void setNotificationSetting(NotificationSettingMapping notificationSetting) {
        this.notificationSetting = notificationSetting;
    }

    public void setUnitsSetting(UnitsSettingMapping unitsSetting) {
        this.unitsSetting = unitsSetting;
    }

    public void setUpdateSetting(UpdateSettingMapping updateSetting) {
        this.updateSetting = updateSetting;
    }
}
