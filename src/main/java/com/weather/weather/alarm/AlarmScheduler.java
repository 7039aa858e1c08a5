/*
 * Schedules a daily repeating broadcast alarm at a given hour and minute, and posts the
 * notification that alarm produces. scheduleDaily first calls cancelAlarm, which cancels the old
 * alarm and also disables the receiver component. It then re-enables the component and arms a new
 * alarm. Both methods build the PendingIntent from the same class with request code 100, so the
 * cancel matches the alarm being replaced. showNotification builds a back stack toward the target
 * activity and posts on channel "1" with notification id 100, so each new post replaces the
 * previous one.
 */
package com.weather.weather.alarm;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.weather.weather365.R;

import java.util.Calendar;

public class AlarmScheduler {

    private static void cancelAlarm(Context context, Class<?> cls) {
        // Disable a receiver
        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();
        // A disabled receiver component gets no broadcasts, including boot, until scheduleDaily
        // enables it again.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        Intent alarmIntent = new Intent(context, cls);
        PendingIntent displayIntent = PendingIntent.getBroadcast(context, 100, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(displayIntent);
        displayIntent.cancel();
    }

    /**
     * Schedules alarm daily at a particular time
     */
    public static void scheduleDaily(Context context, Class<?> cls, int hour, int minute) {
        Calendar calendarCurrent = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // cancel already scheduled reminders
        cancelAlarm(context, cls);

        // If today's time has already passed, the first trigger moves to tomorrow. For example,
        // called at 20:00 with hour 8 and minute 30, the alarm first fires at 08:30 the next day.
        if (calendar.before(calendarCurrent))
            calendar.add(Calendar.DATE, 1);


        // Enable a receiver
        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
        Intent alarmIntent = new Intent(context, cls);
        PendingIntent displayIntent = PendingIntent.getBroadcast(context, 100, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Inexact repeating lets the system batch the daily alarm, so delivery may drift from the
        // set minute.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, displayIntent);
    }

    static void showNotification(Context context, Class<?> cls, String title, String body) {

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Intent intent = new Intent(context, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // addParentStack adds the parent activities declared for cls, so Back from the opened
        // screen follows that hierarchy.
        stackBuilder.addParentStack(cls);
        stackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(100, PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE);

        // From Android O a notification needs a channel. Creating channel "1" again on each post
        // does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the channel for the notification
            NotificationChannel chan =
                    new NotificationChannel("1", "1",
                            NotificationManager.IMPORTANCE_HIGH);
            chan.setDescription("Job demo job");

            // Set the Notification Channel for the Notification Manager.
            context.getSystemService(NotificationManager.class).createNotificationChannel(chan);
        }
        Notification notification = new NotificationCompat.Builder(context,"1")
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setChannelId("1")
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentIntent(pendingIntent)
                .build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(100, notification);
    }
}
