/*
 * Triggers weather reloads on a timer. On boot it arms a repeating five-minute alarm aimed back at
 * this receiver. On each alarm it checks how old the weather of location "0" is, and once that age
 * reaches the configured update interval it starts a reload. Below API 26 the reload opens
 * ModActivity; from API 26 it goes through BackgroundService with the load-all command.
 */
package com.weather.weather.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.weather.weather.ApplicationImpl;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.service.BackgroundService;
import com.weather.weather.ui.mod.ModActivity;

import javax.inject.Inject;

import data.AppDataManager;

public class AlarmReloadReciver extends BroadcastReceiver {

    @Inject
    AppDataManager dataManager;
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null)
            return;
        ((ApplicationImpl) context.getApplicationContext()).getAppComponent().injectAlarmReload(this);
        if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED)) {
            scheduleReloadAlarm(context);
        }
        else {
            LocationWeatherMapping mapping = dataManager.getLocationWeather("0");
            if(mapping==null)
                return;
            long currentTime = System.currentTimeMillis();
            long lastUpdate = mapping.getLastupdate();
            // The update time is in minutes, and multiplying by 60 and 1000 gives milliseconds, so
            // 30 becomes 1,800,000. The long literals keep the product in long arithmetic.
            long updateTime =  dataManager.getSettings().getUpdateSetting().getUpdateTime()*60L*1000L;
            // For example, with a last update at 10:00 and a 30-minute interval, an alarm at 10:20
            // sees 20 minutes and returns. An alarm at 10:35 goes on to reload.
            if(currentTime - lastUpdate < updateTime)
                return;
            if (Build.VERSION.SDK_INT < 26) {
                Intent i = new Intent(context, ModActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } else {
                // Exceptions from starting the service are caught and printed, so a failed start
                // does not crash the receiver.
                try {
                    Intent serviceIntent = new Intent();
                    serviceIntent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_ALL");
                    BackgroundService.start(context, serviceIntent);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fires at once, then roughly every five minutes. The fixed request code 0 and
     * FLAG_UPDATE_CURRENT give the same PendingIntent each time, so a repeat call replaces the
     * alarm instead of adding one. ApplicationImpl arms it at start-up as well.
     */
    public static void scheduleReloadAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent reloadIntent = new Intent(context, AlarmReloadReciver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, reloadIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 5*60*1000L, pendingIntent);
        Log.e("APP","Start Alamrm");
    }
}
