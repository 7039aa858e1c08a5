/*
 * Notification settings presenter: loadSettings pushes the two stored flags to the view, and each
 * setter stores its flag first and then, only when switched on and when the view is itself a
 * Context, starts the matching work, either the daily alarm or the ongoing notification.
 */
package notification;

import android.content.Context;

import com.weather.weather.alarm.AlarmReceiver;
import com.weather.weather.alarm.AlarmScheduler;
import com.weather.weather.data.mapping.NotificationSettingMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.service.WeatherService;

import data.DataManager;
import io.reactivex.disposables.CompositeDisposable;
import reminder.ReminderPrefs;
import ui.base.BasePresenter;

/**
 * Notification settings presenter. In the repository setDailyNotification writes the notification's
 * enabled flag (read back as isDaily) and setOngoingNotification its sound flag (read back as isOnGoing,
 * which WeatherService checks before posting the ongoing notification).
 */
public class NotiPresenterInput<V extends NotiView> extends BasePresenter<V> implements NotiPresenter<V> {

    public NotiPresenterInput(DataManager manager, CompositeDisposable holder) {
        super(manager, holder);
    }

    @Override
    public void loadSettings() {
        V view = getView();
        if (view == null) {
            return;
        }
        SettingMapping settings = getSettings();
        NotificationSettingMapping notificationSetting = settings != null ? settings.getNotificationSetting() : null;
        // Without stored notification settings the switches are left as they are.
        if (notificationSetting == null) {
            return;
        }
        view.showNotificationSettings(notificationSetting.isDaily(), notificationSetting.isOnGoing());
    }

    @Override
    public void setDaily(boolean daily) {
        getDataManager().setDailyNotification(daily);
        // The screen arms the daily alarm at the reminder time, the one AlarmReceiver re-arms on boot.
        if (daily && getView() instanceof Context) {
            ReminderPrefs prefs = new ReminderPrefs((Context) getView());
            AlarmScheduler.scheduleDaily((Context) getView(), AlarmReceiver.class, prefs.getHour(), prefs.getMin());
        }
    }

    @Override
    public void setOnGoing(boolean onGoing) {
        getDataManager().setOngoingNotification(onGoing);
        // Switched on, the service posts the ongoing notification; switched off, the running
        // service drops it.
        if (onGoing && getView() instanceof Context) {
            // Runs after the flag is stored; a view that is not a Context gets the stored flag
            // only.
            WeatherService.handleOngoing((Context) getView());
        }
    }
}
