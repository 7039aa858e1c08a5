/*
 * Lets the user turn a bedtime reminder on or off, pick which of seven days it covers, and open a
 * screen to set its time. The switch state is kept under a preference key, the day flags are
 * loaded and saved through ReminderStateChecker, and the saved time is read back on each resume.
 * Nothing is stored until the select button is pressed. That stores the days and the switch state,
 * schedules or cancels the alarm, shows a confirmation and closes the screen. onCreate loads the
 * days before calling setUpViews, which wires the views and listeners.
 */
package com.weather.weather.activitynature;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.weather.weather365.R;

import metrics.ActivityMetrics;
import helpers.NaturePrefs;
import helpers.ReminderStateChecker;

import reminders.ReminderAlarmScheduler;

import ui.base.BaseActivity;

public class BedAlarmActivityNature extends BaseActivity implements View.OnClickListener {
    private SwitchCompat reminderSwitch;
    /**
     * Index-aligned with dayViews. onCreate replaces this array with the loaded one, and
     * setUpViews indexes it for all seven views, so the loaded array needs at least seven entries.
     */
    private boolean[] selectedDays = new boolean[7];
    private final TextView[] dayViews = new TextView[7];
    /**
     * Stays null until setUpViews runs, which is why onResume checks it.
     */
    private TextView reminderTimeView;

    @Override
    protected void setupListeners() {
    }

    @Override
    protected void init() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nature_bed_reminder;
    }

    @Override
    public void initViews() {
        // This only injects dependencies. Views are wired in setUpViews, called from onCreate.
        getComponent().injectBedAlarm(BedAlarmActivityNature.this);
    }
    private void setUpViews(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        reminderSwitch = findViewById(R.id.bed_remind_switch);

        ImageView timeView = findViewById(R.id.bed_remind_set_time_view);
        reminderTimeView = findViewById(R.id.bed_reminder_time_tv);

        TextView day1 = findViewById(R.id.bed_remind_day_1);
        TextView day2 = findViewById(R.id.bed_remind_day_2);
        TextView day3 = findViewById(R.id.bed_remind_day_3);
        TextView day4 = findViewById(R.id.bed_remind_day_4);
        TextView day5 = findViewById(R.id.bed_remind_day_5);
        TextView day6 = findViewById(R.id.bed_remind_day_6);
        TextView day7 = findViewById(R.id.bed_remind_day_7);

        ImageView reminderSelect = findViewById(R.id.bed_remind_select);
        timeView.setOnClickListener(this);
        reminderSelect.setOnClickListener(this);

        // Restores the saved switch state, or off when nothing has been saved under the key.
        reminderSwitch.setChecked(
                NaturePrefs.getBoolean(
                        this,
                        "com.testapp.mindrelaxsound.KEY_ALARM_STATE",
                        false)
                );

        reminderSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            }
        });

        // Slot i of dayViews pairs with selectedDays[i], so the order here decides which saved
        // flag each day view shows.
        dayViews[0] = day1;
        dayViews[1] = day2;
        dayViews[2] = day3;
        dayViews[3] = day4;
        dayViews[4] = day5;
        dayViews[5] = day6;
        dayViews[6] = day7;

        // Days can only be toggled while the reminder is switched on
        for (int i = 0; i < dayViews.length; i++) {
            if (selectedDays[i]) {
                dayViews[i].setBackground(getResources().getDrawable(R.drawable.shape_day_selected_bg));
            } else {
                dayViews[i].setBackground(getResources().getDrawable(R.drawable.shape_day_unselect_bg));
            }

            // A final copy of the loop index, so each click listener toggles its own day rather
            // than the loop variable.
            final int day = i;
            dayViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!reminderSwitch.isChecked()) return;
                    // Each click flips one flag and its background. A selected day becomes
                    // unselected and false, and an unselected day becomes selected and true. The
                    // change is only saved when the select button is pressed.
                    if (selectedDays[day]) {
                        dayViews[day].setBackground(getResources().getDrawable(R.drawable.shape_day_unselect_bg));
                        selectedDays[day] = false;
                    } else {
                        dayViews[day].setBackground(getResources().getDrawable(R.drawable.shape_day_selected_bg));
                        selectedDays[day] = true;
                    }
                }
            });
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BedAlarmActivityNature.this.finish();
            }
        });
    }



    // Xử lý các sự kiện click
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bed_remind_select) {
            // Days are saved whether or not the switch is on.
            ReminderStateChecker.saveSelectedDays(this, selectedDays);
            // On stores true and schedules the alarm. Off stores false and cancels it, so the
            // preference and the scheduled alarm stay in step.
            if (reminderSwitch.isChecked()) {
                NaturePrefs.putBoolean(
                        this,
                        "com.testapp.mindrelaxsound.KEY_ALARM_STATE",
                        true);

                ReminderAlarmScheduler.scheduleAlarm(this);
            } else {
                NaturePrefs.putBoolean(
                        this,
                        "com.testapp.mindrelaxsound.KEY_ALARM_STATE",
                        false);
                ReminderAlarmScheduler.cancelAlarm(this);
            }
            Toast.makeText(this, R.string.set_success, Toast.LENGTH_SHORT).show();
            // Closes the screen right after saving, so the confirmation toast is the only
            // feedback.
            finish();
        } else if (id == R.id.bed_remind_set_time_view) {
            // While the switch is off, a tap on the time control does nothing.
            if (reminderSwitch.isChecked()) {
                Intent intent = new Intent(this, SetBedTimeActivityNature.class);
                startActivity(intent);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMetrics.beforeContentView(this);
        setContentView(R.layout.activity_nature_bed_reminder);
        // Days load before setUpViews so the first backgrounds show the saved selection.
        selectedDays = ReminderStateChecker.loadSelectedDays(this);

        setUpViews();
        ActivityMetrics.afterContentView(this);
    }

    /**
     * Runs after onCreate and again whenever the screen returns, e.g. back from the set-time
     * screen, so a newly chosen time is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(reminderTimeView != null){
            String time = NaturePrefs.getString(this, "com.testapp.mindrelaxsound.KEY_ALARM_TIME");
            // If the lookup yields null, the view keeps whatever text it already has.
            if(time != null){
                reminderTimeView.setText(""+time);
            }
        }
    }
}
