/*
 * Handles two kinds of broadcast. After device boot it re-arms the daily reminder from the saved
 * hour and minute. For any other action, which is the daily alarm itself, it posts a notification
 * with the current temperature and forecast text of location "0". The data manager is injected
 * from the application component at the start of onReceive, before any settings or weather are
 * read.
 */
package com.weather.weather.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.weather.weather.ApplicationImpl;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.TempMapping;
import com.weather.weather.ui.main.MainActivity;

import javax.inject.Inject;

import data.AppDataManager;
import reminder.ReminderPrefs;

public class AlarmReceiver extends BroadcastReceiver {

    @Inject
    AppDataManager dataManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null)
            return;
        ((ApplicationImpl) context.getApplicationContext()).getAppComponent().injectAlarmReceiver(this);

        // Alarms set through AlarmManager do not survive a reboot, so the reminder must be
        // scheduled again here. The action is compared ignoring case, and a null action falls to
        // the else branch.
        if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED)) {
            Log.d("AlarmReceiver", "onReceive: BOOT_COMPLETED");
            ReminderPrefs prefs = new ReminderPrefs(context);
            AlarmScheduler.scheduleDaily(context, AlarmReceiver.class, prefs.getHour(), prefs.getMin());
        } else {
            // The daily notification posts only while its switch is on.
            if (!dataManager.getSettings().getNotificationSetting().isDaily())
                return;
            boolean isCelsius = dataManager.getSettings().getUnitsSetting().isCDegreeUnit();
            LocationWeatherMapping mapping = dataManager.getLocationWeather("0");
            // Without location "0", or before its weather is stored, there is nothing to show.
            if (mapping == null || mapping.getCurrentTemp() == null || mapping.getDays().isEmpty())
                return;
            TempMapping currentTemp = mapping.getCurrentTemp();


            String sub = mapping.getWeatherCurrentText();
            String longPhrase = mapping.getDays().get(0).getDay().getLongPhrase();

            // For example, 21.6 in Celsius with text "Cloudy" gives the title "22° - Cloudy".
            // Math.round rounds halves up, and the F value is used when the Celsius unit setting
            // is off.
            String title = (isCelsius ? Math.round(currentTemp.getValueUnitC()) + "\u00b0 - " : Math.round(currentTemp.getValueUnitF()) + "\u00b0 - ") + sub;
            AlarmScheduler.showNotification(context, MainActivity.class, title, longPhrase);
        }
    }

}
