/*
 * Drives SoundPlayerServiceNature only through onStartCommand intents that carry a CMD_NAME extra.
 * The results are checked in three places: the shadowed MediaPlayers it creates, the local
 * broadcasts it sends about play state, selection and remaining time, and its notification with id
 * 1127. setUp records every player and every broadcast in lists in the order they appear, so
 * players.get(0) is always the first player a test opened. Each command idles the main looper
 * before returning, so posted work has run by the time assertions read state. tearDown releases
 * the players held by the SoundManager singleton, which lives across tests.
 */
package com.weather.weather.servicesnature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.weather.weather.receivernature.RemindServiceNature;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import data.SoundCatalog;
import helpers.NaturePrefs;
import model.Sound;
import player.SoundManager;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerServiceNatureTest {

    private Application app;
    /**
     * Created once per test in setUp; only onCreate has run on it, and command() calls
     * onStartCommand directly.
     */
    private SoundPlayerServiceNature service;
    /** Every MediaPlayer made, as Robolectric shadows it; only the catalogue's raw WAV files open. */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * Intents received for the three action names registered in setUp, oldest first; last()
     * searches it from the end.
     */
    private final List<Intent> broadcasts = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Set before the service is built, so no player opened by any command is missed.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Every catalogue sound gets the check, so a new raw file is covered without touching the
        // test.
        for (Sound sound : SoundCatalog.getSounds()) {
            byte[] head = new byte[12];
            try (InputStream in = app.getResources().openRawResource(sound.getRawRes())) {
                // A file shorter than 12 bytes fails setUp here, before any test runs.
                assertEquals(12, in.read(head));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            // Reported as an hour long: the shadow's restart of a looping clip at its end floods the looper.
            if ((new String(head, 0, 4) + new String(head, 8, 4)).equals("RIFFWAVE")) {
                // The key is the android.resource URI of the raw id, and the player must be given
                // that same form. MediaInfo(3_600_000, 0) means a duration of 3,600,000 ms and no
                // preparation delay, so prepare completes at once.
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                        + app.getPackageName() + "/" + sound.getRawRes()), new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
            }
        }
        IntentFilter filter = new IntentFilter("com.testapp.mindrelaxsound.ACTION_UPDATE_PLAY_STATE");
        filter.addAction("com.testapp.mindrelaxsound.ACTION_UPDATE_SOUND_SELECTED");
        filter.addAction("com.testapp.mindrelaxsound.ACTION_UPDATE_TIME");
        // Registered with LocalBroadcastManager, so only local broadcasts with these three actions
        // reach the list.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, filter);
        service = Robolectric.buildService(SoundPlayerServiceNature.class).create().get();
    }

    @After
    public void tearDown() {
        // Without this, players from one test would still be held by the singleton when the next
        // test starts.
        SoundManager.getInstance(app).releaseAll();
    }

    @Test
    public void playerAndReminderServicesAreRegistered() throws PackageManager.NameNotFoundException {
        PackageManager packages = app.getPackageManager();
        // Reads the manifest entries: the player must declare media playback as its foreground
        // type, and the reminder job service must require the job-binding permission.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK, packages.getServiceInfo(
                new ComponentName(app, SoundPlayerServiceNature.class), 0).getForegroundServiceType());
        assertEquals("android.permission.BIND_JOB_SERVICE", packages.getServiceInfo(
                new ComponentName(app, RemindServiceNature.class), 0).permission);
    }

    @Test
    public void playsAndPausesOneSoundFromItsRawFile() {
        // Sound id 1 is read from the SOUND_ID extra; the next line shows it opens exactly one
        // player.
        command("CMD_PLAY", "SOUND_ID", 1);
        assertEquals(1, players.size());
        ShadowMediaPlayer rain = players.get(0);
        // Ties id 1 to the sound_rain raw resource.
        assertEquals(com.weather.weather365.R.raw.sound_rain, rain.getSourceResId());
        assertEquals(State.STARTED, rain.getState());
        // The selection broadcast carries the selected ids as an integer list, here just [1].
        assertEquals(Arrays.asList(1), last("ACTION_UPDATE_SOUND_SELECTED")
                .getIntegerArrayListExtra("com.testapp.mindrelaxsound.UPDATE_SOUND_SELECTED"));
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals("Rain", notificationText(Notification.EXTRA_TITLE));

        command("CMD_PAUSE", "SOUND_ID", 1);
        assertEquals(State.PAUSED, rain.getState());
        command("CMD_RESUME", "SOUND_ID", 1);
        assertEquals(State.STARTED, rain.getState());
        // Stop pauses the player and puts it back at position 0 rather than moving it to a stopped
        // state; the notification keeps its title.
        command("CMD_STOP", "SOUND_ID", 1);
        assertEquals(State.PAUSED, rain.getState());
        assertEquals("Rain", notificationText(Notification.EXTRA_TITLE));
        assertEquals(0, rain.getCurrentPositionRaw());
        // Release ends the player and also removes the sound from the selection.
        command("CMD_RELEASE", "SOUND_ID", 1);
        assertEquals(State.END, rain.getState());
        assertTrue(SoundManager.getInstance(app).getSelectedSounds().isEmpty());
    }

    @Test
    public void playsAndPausesAMixAndReportsItsState() {
        // Mix 101 opens two players, one per sound in the mix.
        command("CMD_PLAY_MIX", "MIX_ID", 101);
        assertEquals(2, players.size());
        for (ShadowMediaPlayer player : players) assertEquals(State.STARTED, player.getState());
        assertEquals(SoundManager.STATE_PLAYING, playState());
        assertEquals("Rainy night", notificationText(Notification.EXTRA_TITLE));
        assertEquals("Playing", notificationText(Notification.EXTRA_TEXT));

        // The *_ALL commands take no id, so no extra is added.
        command("CMD_PAUSE_ALL", null, 0);
        for (ShadowMediaPlayer player : players) assertEquals(State.PAUSED, player.getState());
        assertEquals(SoundManager.STATE_PAUSED, playState());
        assertEquals("Paused", notificationText(Notification.EXTRA_TEXT));
        // A time update while paused must not turn the notification text back to "Playing".
        command("CMD_UPDATE_TIME", null, 0);
        assertEquals("Paused", notificationText(Notification.EXTRA_TEXT));

        command("CMD_RESUME_ALL", null, 0);
        for (ShadowMediaPlayer player : players) assertEquals(State.STARTED, player.getState());
        // After stop-all the broadcast state is STATE_STOPPED, but the notification still shows
        // the mix title and "Paused".
        command("CMD_STOP_ALL", null, 0);
        assertEquals(SoundManager.STATE_STOPPED, playState());
        assertEquals("Rainy night", notificationText(Notification.EXTRA_TITLE));
        assertEquals("Paused", notificationText(Notification.EXTRA_TEXT));
    }

    /** The same mix goes on with its players; another mix releases them and opens its own. */
    @Test
    public void samePlaysOnAndAnotherMixReplacesIt() {
        command("CMD_PLAY_MIX", "MIX_ID", 101);
        command("CMD_PAUSE_ALL", null, 0);
        // Playing the mix that is already loaded restarts its two players; no new ones are
        // created, so the count stays 2.
        command("CMD_PLAY_MIX", "MIX_ID", 101);
        assertEquals(2, players.size());
        for (ShadowMediaPlayer player : players) assertEquals(State.STARTED, player.getState());

        // Mix 102 first releases both earlier players (END), then opens three new ones, making 5
        // in total.
        command("CMD_PLAY_MIX", "MIX_ID", 102);
        assertEquals(5, players.size());
        assertEquals(State.END, players.get(0).getState());
        assertEquals(State.END, players.get(1).getState());
        // The selection keeps the mix's own order, 3, 2, 4, not a sorted one.
        assertEquals(Arrays.asList(3, 2, 4), SoundManager.getInstance(app).getSelectedSounds());
        assertEquals("Seaside", notificationText(Notification.EXTRA_TITLE));

        // An unknown mix id leaves the current selection as it was.
        command("CMD_PLAY_MIX", "MIX_ID", 999);
        assertEquals(Arrays.asList(3, 2, 4), SoundManager.getInstance(app).getSelectedSounds());
    }

    @Test
    public void sleepTimerPausesPlaybackAndResumeStartsItOver() {
        // Stored before CMD_UPDATE_TIME so the service reads a 60,000 ms limit when it starts
        // counting.
        NaturePrefs.putLong(app, "com.testapp.mindrelaxsound.KEY_PLAY_TIME", 60_000L);
        command("CMD_UPDATE_TIME", null, 0);
        command("CMD_PLAY_MIX", "MIX_ID", 103);

        idle(Duration.ofSeconds(30));
        long left = last("ACTION_UPDATE_TIME").getLongExtra("com.testapp.mindrelaxsound.UPDATE_TIME", 0);
        // The window allows for the tick timing: after 30 s the remaining time may be anywhere
        // from 28,001 to 30,000 ms.
        assertTrue(String.valueOf(left), left > 28_000 && left <= 30_000);
        assertEquals(SoundManager.STATE_PLAYING, SoundManager.getInstance(app).getState());

        // 30 s plus 31 s is 61 s, past the 60 s limit. The players pause and the time broadcast
        // goes back to the full 60,000.
        idle(Duration.ofSeconds(31));
        for (ShadowMediaPlayer player : players) assertEquals(State.PAUSED, player.getState());
        assertEquals(SoundManager.STATE_PAUSED, playState());
        assertEquals(60_000L, last("ACTION_UPDATE_TIME").getLongExtra("com.testapp.mindrelaxsound.UPDATE_TIME", 0));

        // Resuming starts the full 60 s again: at 50 s playback is still on, and 11 s later (61 s)
        // it is paused.
        command("CMD_RESUME_ALL", null, 0);
        idle(Duration.ofSeconds(50));
        assertEquals(SoundManager.STATE_PLAYING, SoundManager.getInstance(app).getState());
        idle(Duration.ofSeconds(11));
        assertEquals(SoundManager.STATE_PAUSED, SoundManager.getInstance(app).getState());
    }

    @Test
    public void timerOffReportsNoTime() {
        // A stored time of 0 turns the timer off; the next broadcast reports -1 instead of a
        // remaining time.
        NaturePrefs.putLong(app, "com.testapp.mindrelaxsound.KEY_PLAY_TIME", 0L);
        command("CMD_PLAY", "SOUND_ID", 2);
        command("CMD_UPDATE_TIME", null, 0);
        assertEquals(-1L, last("ACTION_UPDATE_TIME").getLongExtra("com.testapp.mindrelaxsound.UPDATE_TIME", 0));
        // Twenty minutes pass with the timer off, and the single player is still started.
        idle(Duration.ofMinutes(20));
        assertEquals(State.STARTED, players.get(0).getState());
    }

    @Test
    public void notificationButtonsToggleAndClose() {
        command("CMD_PLAY_MIX", "MIX_ID", 101);
        // The notification play button toggles: the first press pauses, the second plays again.
        command("CMD_NOTIFICATION_PLAY", null, 0);
        assertEquals(SoundManager.STATE_PAUSED, playState());
        command("CMD_NOTIFICATION_PLAY", null, 0);
        assertEquals(SoundManager.STATE_PLAYING, playState());

        // Close pauses every player, removes notification 1127, leaves the foreground state and
        // stops the service itself.
        command("CMD_NOTIFICATION_CLOSE", null, 0);
        for (ShadowMediaPlayer player : players) assertEquals(State.PAUSED, player.getState());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(manager).getNotification(1127));
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private void command(String name, String idKey, int id) {
        Intent intent = new Intent(app, SoundPlayerServiceNature.class)
                .setAction("com.testapp.mindrelaxsound.ACTION_CMD")
                .putExtra("CMD_NAME", name);
        // A null idKey sends no id extra, which is what the *_ALL and notification commands use.
        if (idKey != null) intent.putExtra(idKey, id);
        // flags 0 and start id 1 are passed on every call; the service is never started through
        // the framework.
        service.onStartCommand(intent, 0, 1);
        // Runs everything the command posted to the main looper, so the effects it broadcasts are
        // visible when command returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void idle(Duration duration) {
        // Moves the looper's clock forward and runs delayed tasks that fall due, such as timer
        // ticks.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private Intent last(String action) {
        for (int i = broadcasts.size() - 1; i >= 0; i--) {
            // Actions are matched by suffix, so callers pass only the last part of the action
            // name.
            if (broadcasts.get(i).getAction().endsWith(action)) return broadcasts.get(i);
        }
        throw new AssertionError("no " + action);
    }

    private int playState() {
        Intent intent = last("ACTION_UPDATE_PLAY_STATE");
        // Each play-state broadcast must carry RESULT_CODE 1; the state is returned as -1 if the
        // extra is missing.
        assertEquals(1, intent.getIntExtra("RESULT_CODE", 0));
        return intent.getIntExtra("com.testapp.mindrelaxsound.UPDATE_PLAY_STATE", -1);
    }

    private String notificationText(String key) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1127);
        assertFalse(notification == null);
        // A missing extra comes back as the string "null" from String.valueOf, so the test fails
        // on text rather than throwing a NullPointerException.
        return String.valueOf(notification.extras.getCharSequence(key));
    }
}
