/*
 * Posts a notification that opens MainActivity. The integer KEY_TYPE extra (0 when absent) serves
 * as both the notification id and its text. A repeated KEY_TYPE replaces the earlier notification,
 * while a new value adds another.
 */
package com.weather.weather.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.weather.weather.ui.main.MainActivity;
import com.weather.weather365.R;

public class DailyScheduleService extends IntentService {

    public DailyScheduleService()
    {
        super(DailyScheduleService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        int uniqueID = intent.getIntExtra("KEY_TYPE",0);

        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The request code comes from the current time truncated to int, so successive calls
        // usually get separate PendingIntents instead of updating one shared one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int)System.currentTimeMillis(), notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);

        // The vibrate array alternates off and on times in milliseconds: wait 1 s, vibrate 1 s,
        // wait 1 s, vibrate 1 s, wait 1 s.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("index = "+uniqueID)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setAutoCancel(true)
                .setPriority(6)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                ;



        builder.setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        manager.notify(uniqueID, builder.build());

    }
}
