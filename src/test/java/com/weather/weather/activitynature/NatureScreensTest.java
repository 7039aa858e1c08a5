/*
 * Drives the nature-sound screens under Robolectric and checks where each screen leads and how the
 * player and SoundPlayerServiceNature stay in step. Robolectric records service starts instead of
 * running them. For that reason one service instance is created in setUp, and relay() feeds it
 * every queued command and then idles the main looper so the service's broadcasts reach the open
 * screens. SoundManager is read through getInstance as shared playback state, and tearDown
 * releases it so no test inherits another test's sounds. The opened helper consumes one recorded
 * activity start per call, so its calls must follow the order of the clicks.
 */
package com.weather.weather.activitynature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.weather.weather.servicesnature.SoundPlayerServiceNature;
import com.weather.weather365.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import data.SoundCatalog;
import helpers.NaturePrefs;
import player.SoundManager;

@RunWith(RobolectricTestRunner.class)
public class NatureScreensTest {

    private Application app;
    private SoundPlayerServiceNature service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Created but never started by the framework here; commands reach it only through relay().
        service = Robolectric.buildService(SoundPlayerServiceNature.class).create().get();
    }

    @After
    public void tearDown() {
        SoundManager.getInstance(app).releaseAll();
    }

    @Test
    public void splashOpensTheSoundsAfterASecond() {
        Activity splash = Robolectric.buildActivity(SplashNatLoadingNature.class).setup().get();
        // Nothing starts before the delay has passed.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advances the paused main looper by one second, which runs the splash screen's delayed
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainNatureActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenOpensThePlayerAndItsLinks() {
        Activity main = Robolectric.buildActivity(MainNatureActivity.class).setup().get();
        ListView list = main.findViewById(R.id.nature_list);
        // One row for each catalog mix plus one for each catalog sound.
        assertEquals(SoundCatalog.getMixes().size() + SoundCatalog.getSounds().size(), list.getCount());
        // Row 1 opens the player with MIX_ID 102 and row 4 opens it with SOUND_ID 2.
        list.performItemClick(null, 1, 0);
        assertEquals(102, opened(main, PlayerNatureActivity.class).getIntExtra("MIX_ID", -1));
        list.performItemClick(null, 4, 0);
        assertEquals(2, opened(main, PlayerNatureActivity.class).getIntExtra("SOUND_ID", -1));

        main.findViewById(R.id.nature_custom_button).performClick();
        opened(main, CostomSellctActivityNature.class);
        main.findViewById(R.id.nature_bedtime_button).performClick();
        opened(main, BedAlarmActivityNature.class);
        main.findViewById(R.id.nature_policy_button).performClick();
        opened(main, AdPolicyActivityNature.class);
    }

    /** The screen's commands reach the service, and its broadcasts come back to the screen. */
    @Test
    public void playerPlaysAMixAndFollowsTheService() {
        // MIX_ID 101 is the mix titled Rainy night, made of sounds 1 and 2.
        PlayerNatureActivity player = Robolectric.buildActivity(PlayerNatureActivity.class,
                new Intent(app, PlayerNatureActivity.class).putExtra("MIX_ID", 101)).setup().get();
        // Delivers the play command the screen sent on creation, so the title, selection and Pause
        // label checked next reflect the service's answer.
        relay();
        Button toggle = player.findViewById(R.id.nature_player_toggle);
        TextView time = player.findViewById(R.id.nature_player_time);
        assertEquals("Rainy night", ((TextView) player.findViewById(R.id.nature_player_title)).getText().toString());
        assertEquals(Arrays.asList(1, 2), SoundManager.getInstance(app).getSelectedSounds());
        assertEquals("Pause", toggle.getText().toString());
        // The timer shows mm:ss and starts at 12:00; two seconds of looper time bring it to 11:58.
        assertEquals("12:00", time.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("11:58", time.getText().toString());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 1127 is posted while playing, and its tap intent reopens the player.
        Intent tap = shadowOf(shadowOf(manager).getNotification(1127).contentIntent).getSavedIntent();
        Activity shown = Robolectric.buildActivity(PlayerNatureActivity.class, tap).setup().get();
        // Reopened from the notification, the screen sends no command and only shows what is
        // already playing.
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals("Rainy night", ((TextView) shown.findViewById(R.id.nature_player_title)).getText().toString());
        assertEquals("Pause", ((TextView) shown.findViewById(R.id.nature_player_toggle)).getText().toString());

        // Pausing freezes the countdown: five more seconds still leave 11:58.
        toggle.performClick();
        relay();
        assertEquals(SoundManager.STATE_PAUSED, SoundManager.getInstance(app).getState());
        assertEquals("Play", toggle.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("11:58", time.getText().toString());

        // Opened again from the list, the current mix resumes with its timer.
        Robolectric.buildActivity(PlayerNatureActivity.class, new Intent(app, PlayerNatureActivity.class).putExtra("MIX_ID", 101)).setup();
        assertEquals("CMD_RESUME_ALL", relay());
        assertEquals("Pause", toggle.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 11:58 less two seconds gives 11:56, so the resumed countdown kept the value it had when
        // paused.
        assertEquals("11:56", time.getText().toString());
        // Stop leaves the service STATE_STOPPED and turns the toggle back to Play.
        player.findViewById(R.id.nature_player_stop).performClick();
        relay();
        assertEquals(SoundManager.STATE_STOPPED, SoundManager.getInstance(app).getState());
        assertEquals("Play", toggle.getText().toString());
    }

    /** A sound plays alone with a fresh timer; the same sound opened again goes on; a new timer length is sent. */
    @Test
    public void playerPlaysASoundAndSetsTheTimer() {
        // This intent is built once and opened twice below.
        Intent wind = new Intent(app, PlayerNatureActivity.class).putExtra("SOUND_ID", 2);
        Robolectric.buildActivity(PlayerNatureActivity.class,
                new Intent(app, PlayerNatureActivity.class).putExtra("MIX_ID", 103)).setup();
        // Mix 103 is playing when the wind sound is opened.
        relay();
        PlayerNatureActivity player = Robolectric.buildActivity(PlayerNatureActivity.class, wind).setup().get();
        // A different selection makes the first command CMD_RELEASE_ALL, after which only sound 2
        // remains and plays.
        assertEquals("CMD_RELEASE_ALL", relay());
        assertEquals(Arrays.asList(2), SoundManager.getInstance(app).getSelectedSounds());
        assertEquals(SoundManager.STATE_PLAYING, SoundManager.getInstance(app).getState());

        player.findViewById(R.id.nature_player_toggle).performClick();
        relay();
        // This is the same sound that was just paused, so the first command is CMD_RESUME_ALL
        // rather than a release.
        Robolectric.buildActivity(PlayerNatureActivity.class, wind).setup();
        assertEquals("CMD_RESUME_ALL", relay());
        assertEquals(SoundManager.STATE_PLAYING, SoundManager.getInstance(app).getState());

        Spinner timer = player.findViewById(R.id.nature_player_timer);
        // Spinner position 1 stores 300_000 ms, five minutes, under KEY_PLAY_TIME and sends
        // CMD_UPDATE_TIME; one second later the display reads 04:59.
        timer.setSelection(1);
        // Idling lets the spinner's selection callback run, and both the stored value and the
        // queued command depend on it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(300_000L, NaturePrefs.getLong(app, "com.testapp.mindrelaxsound.KEY_PLAY_TIME", 0));
        assertEquals("CMD_UPDATE_TIME", relay());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("04:59", ((TextView) player.findViewById(R.id.nature_player_time)).getText().toString());
    }

    @Test
    public void customMixPlaysThePickedSounds() {
        Activity custom = Robolectric.buildActivity(CostomSellctActivityNature.class).setup().get();
        // With nothing checked, Play only shows a toast and opens nothing.
        custom.findViewById(R.id.nature_custom_play).performClick();
        assertEquals("Pick at least one sound", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(custom).getNextStartedActivity());

        ListView list = custom.findViewById(R.id.nature_custom_list);
        // Rows 0 and 4 are the catalog's RAIN and FIRE, and the new mix must hold them in that
        // order.
        list.setItemChecked(0, true);
        list.setItemChecked(4, true);
        custom.findViewById(R.id.nature_custom_play).performClick();
        // The mix id passed to the player is one that findMixById can resolve afterwards.
        int mixId = opened(custom, PlayerNatureActivity.class).getIntExtra("MIX_ID", -1);
        assertEquals(Arrays.asList(SoundCatalog.RAIN, SoundCatalog.FIRE),
                SoundCatalog.findMixById(mixId).getSounds());
    }

    @Test
    public void adPolicyShowsItsPage() {
        Activity policy = Robolectric.buildActivity(AdPolicyActivityNature.class).setup().get();
        WebView page = policy.findViewById(R.id.ad_consent_webview);
        // The page loaded is the link_policy string resource.
        assertEquals(app.getString(R.string.link_policy), shadowOf(page).getLastLoadedUrl());
    }

    private static Intent opened(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the start it returns, so each call checks the result of
        // the next click in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Hands every command the screens sent on to the service, as the system would; returns the first one's name. */
    private String relay() {
        String first = null;
        Intent intent;
        // Drains every recorded start and asserts that each one targets the service; every command
        // is delivered, but only the first one's name is kept.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            assertEquals(SoundPlayerServiceNature.class.getName(), intent.getComponent().getClassName());
            if (first == null) first = intent.getStringExtra("CMD_NAME");
            // Every command goes in with flags 0 and start id 1.
            service.onStartCommand(intent, 0, 1);
        }
        // Idling after delivery lets the service's broadcasts reach the screens before the caller
        // asserts; the method returns null when no command was queued.
        shadowOf(Looper.getMainLooper()).idle();
        return first;
    }
}
