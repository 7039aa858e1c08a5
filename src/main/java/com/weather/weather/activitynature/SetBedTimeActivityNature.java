/*
 * Loads the stored bedtime into a TimePicker and writes the picked time back to NaturePrefs on
 * Save. It asks ReminderAlarmScheduler to schedule the reminder again only while the reminder
 * switch is on, then closes. The picker follows the device's 12- or 24-hour setting, but the
 * stored form is always 24-hour.
 */
package com.weather.weather.activitynature;

import android.os.Build;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.weather.weather365.R;

import java.util.Locale;

import helpers.NaturePrefs;
import reminders.ReminderAlarmScheduler;
import ui.base.BaseActivity;

/**
 * Picks the bedtime. Save stores it as "HH:mm" under KEY_ALARM_TIME and, while the reminder is on
 * (KEY_ALARM_STATE), reschedules the reminder job for it.
 */
public class SetBedTimeActivityNature extends BaseActivity {

    private TimePicker timePicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nature_set_bed_time;
    }

    @Override
    public void initViews() {
        // ActivityInjector has no entry for this screen; it injects nothing.
        timePicker = findViewById(R.id.nature_bed_time_picker);
    }

    @Override
    protected void init() {
        // parseTime turns the stored string into an array holding the hour at index 0 and the
        // minute at index 1.
        int[] time = ReminderAlarmScheduler.parseTime(
                NaturePrefs.getString(this, ReminderAlarmScheduler.KEY_ALARM_TIME));
        timePicker.setIs24HourView(DateFormat.is24HourFormat(this));
        // setHour and getHour exist from API 23; older releases use the deprecated setCurrentHour
        // and getCurrentHour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.setHour(time[0]);
            timePicker.setMinute(time[1]);
        } else {
            timePicker.setCurrentHour(time[0]);
            timePicker.setCurrentMinute(time[1]);
        }
    }

    @Override
    protected void setupListeners() {
        findViewById(R.id.nature_bed_time_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int hour;
                int minute;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    hour = timePicker.getHour();
                    minute = timePicker.getMinute();
                } else {
                    hour = timePicker.getCurrentHour();
                    minute = timePicker.getCurrentMinute();
                }
                // Locale.US keeps the digits ASCII and %02d pads them, so 7:05 in the evening is
                // stored as "19:05" and 7:05 in the morning as "07:05".
                NaturePrefs.putString(SetBedTimeActivityNature.this, ReminderAlarmScheduler.KEY_ALARM_TIME,
                        String.format(Locale.US, "%02d:%02d", hour, minute));
                // When the reminder is off or was never set, only the time is saved and nothing is
                // scheduled.
                if (NaturePrefs.getBoolean(SetBedTimeActivityNature.this,
                        "com.testapp.mindrelaxsound.KEY_ALARM_STATE", false)) {
                    ReminderAlarmScheduler.scheduleAlarm(SetBedTimeActivityNature.this);
                }
                Toast.makeText(SetBedTimeActivityNature.this, R.string.set_success, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
