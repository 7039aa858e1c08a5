/*
 * Turns the intent's sound or mix id into commands for the service. It resumes when the
 * SoundManager singleton already holds that exact selection and restarts otherwise, then mirrors
 * the service's state on screen. Commands go out only through sendCommand, as explicit intents to
 * SoundPlayerServiceNature. State comes back through local broadcasts, which receiver catches
 * between onStart and onStop. The playing field is the one piece of shared state: showPlaying
 * keeps it equal to the button label, and the toggle reads it to pick pause or resume. The timer
 * length lives in NaturePrefs, and CMD_UPDATE_TIME is sent after it changes.
 */
package com.weather.weather.activitynature;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.weather.weather.servicesnature.SoundPlayerServiceNature;
import com.weather.weather365.R;

import java.util.Collections;

import data.SoundCatalog;
import helpers.NaturePrefs;
import model.Mix;
import model.Sound;
import player.SoundManager;
import ui.base.BaseActivity;
import util.TimeFormatter;

/**
 * Plays the sound (int extra "SOUND_ID") or mix ("MIX_ID") it is opened with through
 * SoundPlayerServiceNature, or, opened without either, shows what is playing. Play/pause, stop, the
 * sleep-timer countdown from the service's broadcasts, and the sleep-timer length
 * (KEY_PLAY_TIME, 0 = no timer).
 */
public class PlayerNatureActivity extends BaseActivity {

    /**
     * sendCommand reuses these as the key of the id extra on the command intent, so the same names
     * travel in both directions.
     */
    public static final String EXTRA_SOUND_ID = "SOUND_ID";
    public static final String EXTRA_MIX_ID = "MIX_ID";

    /**
     * The three actions make up the receiver's filter in onStart; KEY_PLAY_TIME holds the timer
     * length in milliseconds.
     */
    private static final String ACTION_UPDATE_TIME = "com.testapp.mindrelaxsound.ACTION_UPDATE_TIME";
    private static final String ACTION_UPDATE_PLAY_STATE = "com.testapp.mindrelaxsound.ACTION_UPDATE_PLAY_STATE";
    private static final String ACTION_UPDATE_SOUND_SELECTED = "com.testapp.mindrelaxsound.ACTION_UPDATE_SOUND_SELECTED";
    private static final String KEY_PLAY_TIME = "com.testapp.mindrelaxsound.KEY_PLAY_TIME";
    /** The service's default timer length, 12 minutes. */
    private static final long DEFAULT_PLAY_TIME = 720000L;
    /** Sleep-timer lengths offered, in minutes, in the order of R.array.nature_timer_choices. */
    private static final long[] TIMER_MINUTES = {0, 5, 12, 15, 30, 60};

    private TextView titleView;
    private TextView timeView;
    private Button toggleButton;
    private Spinner timerSpinner;
    /**
     * Whether sound is playing as last shown; only init and showPlaying write it, and the toggle
     * reads it to choose the command.
     */
    private boolean playing;
    /** The spinner row that matches the stored timer length. */
    private int timerPosition = -1;

    /**
     * Updates the screen from the service's broadcasts; an action it does not know is ignored.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_UPDATE_TIME.equals(action)) {
                // A missing time extra reads as -1, which showTime shows as the timer being off.
                showTime(intent.getLongExtra("com.testapp.mindrelaxsound.UPDATE_TIME", -1L));
            } else if (ACTION_UPDATE_PLAY_STATE.equals(action)) {
                // A missing state extra reads as 0 and counts as playing only if 0 equals
                // SoundManager.STATE_PLAYING.
                showPlaying(intent.getIntExtra("com.testapp.mindrelaxsound.UPDATE_PLAY_STATE", 0) == SoundManager.STATE_PLAYING);
            } else if (ACTION_UPDATE_SOUND_SELECTED.equals(action)) {
                // This broadcast carries no state, so the state is read from the SoundManager
                // singleton instead.
                showPlaying(SoundManager.getInstance(context).getState() == SoundManager.STATE_PLAYING);
            }
        }
    };

    /** Sends one command to SoundPlayerServiceNature; idKey is "SOUND_ID", "MIX_ID" or null. */
    public static void sendCommand(Context context, String command, String idKey, int id) {
        // The intent names the service class, so it reaches only SoundPlayerServiceNature;
        // CMD_NAME carries the command.
        Intent intent = new Intent(context, SoundPlayerServiceNature.class)
                .setAction("com.testapp.mindrelaxsound.ACTION_CMD")
                .putExtra("CMD_NAME", command);
        // Commands that act on everything send no id; when idKey is null, id is ignored.
        if (idKey != null) intent.putExtra(idKey, id);
        // The service goes to the foreground on every command, as startForegroundService requires.
        ContextCompat.startForegroundService(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nature_player;
    }

    @Override
    public void initViews() {
        // Injection runs first in the screen's setup, before the views are looked up.
        getActivityComponent().injectPlayerNature(this);
        titleView = findViewById(R.id.nature_player_title);
        timeView = findViewById(R.id.nature_player_time);
        toggleButton = findViewById(R.id.nature_player_toggle);
        timerSpinner = findViewById(R.id.nature_player_timer);
    }

    @Override
    protected void init() {
        // The singleton tells what is already loaded, so reopening the screen for the same sound
        // or mix resumes it instead of restarting it.
        SoundManager manager = SoundManager.getInstance(this);
        // The mix id is checked first, so it wins when both ids are given.
        Mix mix = SoundCatalog.findMixById(getIntent().getIntExtra(EXTRA_MIX_ID, -1));
        Sound sound = SoundCatalog.findSoundById(getIntent().getIntExtra(EXTRA_SOUND_ID, -1));
        if (mix != null) {
            // The current mix resumes with its sleep timer; the service rebuilds any other.
            if (manager.getMix() != null && manager.getMix().getId() == mix.getId()) {
                sendCommand(this, "CMD_RESUME_ALL", null, 0);
            } else {
                sendCommand(this, "CMD_PLAY_MIX", EXTRA_MIX_ID, mix.getId());
            }
            titleView.setText(mix.getNameRes());
            // Set before showPlaying so the button shows pause at once, without waiting for a
            // play-state broadcast.
            playing = true;
        } else if (sound != null) {
            // Resumes only when no mix is loaded and the selection is exactly this one sound. For
            // example, a selection of [3, 7] with sound 3 opened takes the other branch.
            if (manager.getMix() == null
                    && manager.getSelectedSounds().equals(Collections.singletonList(sound.getId()))) {
                sendCommand(this, "CMD_RESUME_ALL", null, 0);
            } else {
                // The sound plays alone, and the sleep timer starts over for it.
                sendCommand(this, "CMD_RELEASE_ALL", null, 0);
                // The release goes first and the timer reset last, in that order of intents to the
                // service.
                sendCommand(this, "CMD_PLAY", EXTRA_SOUND_ID, sound.getId());
                sendCommand(this, "CMD_UPDATE_TIME", null, 0);
            }
            titleView.setText(sound.getNameRes());
            playing = true;
        } else {
            // Opened without ids, the title comes from the loaded mix, else from the first
            // selected sound; with nothing selected the title keeps its layout text.
            if (manager.getMix() != null) {
                titleView.setText(manager.getMix().getNameRes());
            } else if (!manager.getSelectedSounds().isEmpty()) {
                Sound first = SoundCatalog.findSoundById(manager.getSelectedSounds().get(0));
                if (first != null) titleView.setText(first.getNameRes());
            }
            playing = manager.getState() == SoundManager.STATE_PLAYING;
        }
        showPlaying(playing);

        // When nothing is stored the default 720000 is used, which matches the 12-minute row: 12 ×
        // 60000 = 720000, so row 2 is selected.
        long playTime = NaturePrefs.getLong(this, KEY_PLAY_TIME, DEFAULT_PLAY_TIME);
        // Zero or a negative length means no timer and is passed on as -1.
        showTime(playTime > 0 ? playTime : -1L);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.nature_timer_choices, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        timerSpinner.setAdapter(adapter);
        // Finds the row whose minutes give the stored length; a length that matches no row leaves
        // timerPosition at -1 and does not set a selection.
        for (int i = 0; i < TIMER_MINUTES.length; i++) {
            if (TIMER_MINUTES[i] * 60000L == playTime) timerPosition = i;
        }
        if (timerPosition >= 0) timerSpinner.setSelection(timerPosition);
    }

    @Override
    protected void setupListeners() {
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The service answers with a play-state broadcast, which updates the button.
                sendCommand(PlayerNatureActivity.this, playing ? "CMD_PAUSE_ALL" : "CMD_RESUME_ALL", null, 0);
            }
        });
        findViewById(R.id.nature_player_stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing on screen changes here; the label changes only when a play-state
                // broadcast arrives.
                sendCommand(PlayerNatureActivity.this, "CMD_STOP_ALL", null, 0);
            }
        });
        timerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports its first selection; only a change is stored and sent.
                if (position == timerPosition) return;
                timerPosition = position;
                // Row to milliseconds: row 4 is 30 minutes, 30 × 60000 = 1800000; row 0 gives 0,
                // which is shown as no timer.
                long playTime = TIMER_MINUTES[position] * 60000L;
                // Stored at once, so the new length is what init reads and selects the next time
                // the screen opens.
                NaturePrefs.putLong(PlayerNatureActivity.this, KEY_PLAY_TIME, playTime);
                showTime(playTime > 0 ? playTime : -1L);
                // With no sound selected there is nothing to time, so only the preference and the
                // label change.
                if (!SoundManager.getInstance(PlayerNatureActivity.this).getSelectedSounds().isEmpty()) {
                    sendCommand(PlayerNatureActivity.this, "CMD_UPDATE_TIME", null, 0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter(ACTION_UPDATE_TIME);
        filter.addAction(ACTION_UPDATE_PLAY_STATE);
        filter.addAction(ACTION_UPDATE_SOUND_SELECTED);
        // Registered in onStart and removed in onStop, so broadcasts reach the screen only while
        // it is visible.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    @Override
    protected void onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onStop();
    }

    /**
     * Besides init, the only writer of playing, which keeps the field equal to the button label.
     */
    private void showPlaying(boolean isPlaying) {
        playing = isPlaying;
        toggleButton.setText(isPlaying ? R.string.nature_pause : R.string.nature_play);
    }

    /** -1 means no sleep timer. */
    private void showTime(long millis) {
        // Only a negative value means off; any other value, 0 included, is formatted by
        // TimeFormatter.
        timeView.setText(millis < 0 ? getString(R.string.nature_timer_off) : TimeFormatter.format(millis));
    }
}
