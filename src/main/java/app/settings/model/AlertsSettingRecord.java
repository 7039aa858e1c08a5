/*
 * Stores three alert settings as a Realm object (an alerts switch, a notifications switch and an
 * update interval) and turns them into an AlertsSettingMapping. The constructor and toMapping read
 * and write through the realmGet$ and realmSet$ accessors, not the fields. Realm proxy subclasses
 * override those accessors when the object is managed.
 */
package app.settings.model;

import com.weather.weather.data.mapping.AlertsSettingMapping;

import io.realm.RealmObject;
import io.realm.app_settings_model_AlertsSettingRecordRealmProxyInterface;

public class AlertsSettingRecord extends RealmObject implements app_settings_model_AlertsSettingRecordRealmProxyInterface {

    private boolean alertsEnabled;
    private boolean notificationsEnabled;
    private int updateInterval;

    /**
     * Defaults: alerts and notifications off, update interval 60, all written after the RealmObjectProxy check.
     */
    public AlertsSettingRecord() {
        // Only Realm proxy subclasses pass this check and get their object context injected. Plain
        // instances created with new skip it.
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$alertsEnabled(false);
        realmSet$notificationsEnabled(false);
        realmSet$updateInterval(60);
    }

    public AlertsSettingMapping toMapping() {
        // Arguments go in the order alerts, notifications, interval, so a freshly constructed
        // record maps to (false, false, 60).
        return new AlertsSettingMapping(realmGet$alertsEnabled(), realmGet$notificationsEnabled(), realmGet$updateInterval());
    }

    @Override
    public boolean realmGet$alertsEnabled() {
        return alertsEnabled;
    }

    @Override
    public void realmSet$alertsEnabled(boolean value) {
        this.alertsEnabled = value;
    }

    @Override
    public boolean realmGet$notificationsEnabled() {
        return notificationsEnabled;
    }

    @Override
    public void realmSet$notificationsEnabled(boolean value) {
        this.notificationsEnabled = value;
    }

    @Override
    public int realmGet$updateInterval() {
        return updateInterval;
    }

    @Override
    public void realmSet$updateInterval(int interval) {
        this.updateInterval = interval;
    }
}
