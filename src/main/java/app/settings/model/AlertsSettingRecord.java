package app.settings.model;

import com.weather.weather.data.mapping.AlertsSettingMapping;

import io.realm.RealmObject;
import io.realm.o0_2;

public class AlertsSettingRecord extends RealmObject implements o0_2 {

    private boolean alertsEnabled;
    private boolean notificationsEnabled;
    private int updateInterval;

    /**
     * Defaults: alerts and notifications off, update interval 60, all written after the RealmObjectProxy check.
     */
    public AlertsSettingRecord() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        i(false);
        Q2(false);
        r2(60);
    }

    /**
     * The argument order is alertsEnabled, notificationsEnabled, updateInterval. It must match the
     * AlertsSettingMapping constructor.
     */
    public AlertsSettingMapping toMapping() {
        return new AlertsSettingMapping(K0(), h0(), z0());
    }

    @Override
    public boolean K0() {
        return alertsEnabled;
    }

    @Override
    public void i(boolean value) {
        this.alertsEnabled = value;
    }

    @Override
    public boolean h0() {
        return notificationsEnabled;
    }

    @Override
    public void Q2(boolean value) {
        this.notificationsEnabled = value;
    }

    @Override
    public int z0() {
        return updateInterval;
    }

    @Override
    public void r2(int interval) {
        this.updateInterval = interval;
    }
}
