/*
 * Keeps one Track per selected sound id, each pairing a looping MediaPlayer (or null when the clip
 * could not be opened) with its own play state. The public per-sound and all-sounds calls look
 * tracks up by Sound.getId() and pass them to the private start, pause, stop and release helpers,
 * which are the only code that touches a player or changes a state. Every public method is
 * synchronized on the one instance, so the map, the states and the mix change together. play()
 * must come first for a sound: pause, resume and stop on a sound not yet selected do nothing.
 */
package player;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import model.Mix;
import model.Sound;

/**
 * Plays the selected nature sounds together, one looping MediaPlayer per sound. Used from the main
 * thread (SoundPlayerServiceNature).
 *
 * <p>Each selected sound is playing, paused or stopped (stopped = rewound to its start). The state
 * is kept here rather than read back from MediaPlayer, so it stays right when a clip cannot be
 * opened (the sound then stays selected, silent). getState(): {@link #STATE_PLAYING} (1) when any
 * selected sound plays, else {@link #STATE_PAUSED} when any is paused, else {@link #STATE_STOPPED}.
 */
public class SoundManager {

    public static final int STATE_STOPPED = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;

    private static final String TAG = "SoundManager";
    private static SoundManager instance;

    private final Context context;
    /**
     * Keyed by sound id, in selection order, which getSelectedSounds returns and the all-sounds
     * calls walk; an entry stays until release or releaseAll removes it.
     */
    private final Map<Integer, Track> tracks = new LinkedHashMap<>();
    private Mix mix;

    private static class Track {
        final MediaPlayer player;
        int state = STATE_STOPPED;

        Track(MediaPlayer player) {
            this.player = player;
        }
    }

    private SoundManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SoundManager getInstance(Context context) {
        if (instance == null) instance = new SoundManager(context);
        return instance;
    }

    /** Selects the sound if needed and plays it. A sound outside the current mix clears the mix. */
    public synchronized void play(Sound sound) {
        // A sound outside the mix means the selection no longer matches it, so the mix is dropped;
        // playing a sound that is in the mix keeps it.
        if (mix != null && !mix.getSounds().contains(sound)) mix = null;
        Track track = tracks.get(sound.getId());
        if (track == null) {
            MediaPlayer player = MediaPlayer.create(context, sound.getRawRes());
            if (player != null) player.setLooping(true);
            else Log.w(TAG, "cannot open sound " + sound.getId());
            // Stored even when player is null, so a clip that cannot be opened stays selected and
            // is not opened again on the next play.
            track = new Track(player);
            tracks.put(sound.getId(), track);
        }
        start(track);
    }

    public synchronized void pause(Sound sound) {
        Track track = tracks.get(sound.getId());
        if (track != null) pause(track);
    }

    public synchronized void resume(Sound sound) {
        Track track = tracks.get(sound.getId());
        if (track != null) start(track);
    }

    public synchronized void stop(Sound sound) {
        Track track = tracks.get(sound.getId());
        if (track != null) stop(track);
    }

    /** Frees the sound's player and drops it from the selection (and clears the mix). */
    public synchronized void release(Sound sound) {
        Track track = tracks.remove(sound.getId());
        if (track != null) {
            release(track);
            // The mix is cleared only when a track was actually removed; releasing a sound that is
            // not selected leaves it as it is.
            mix = null;
        }
    }

    /** Plays every selected sound from its beginning. */
    public synchronized void playAll() {
        for (Track track : tracks.values()) {
            // stop rewinds to 0 and sets STATE_STOPPED first, so the start below is not skipped
            // for a track that was already playing.
            stop(track);
            start(track);
        }
    }

    public synchronized void pauseAll() {
        for (Track track : tracks.values()) pause(track);
    }

    /** Goes on with every selected sound that is not playing, from where it was halted. */
    public synchronized void resumeAll() {
        // start skips playing tracks; paused ones go on from where they halted and stopped ones
        // from 0, where stop left them.
        for (Track track : tracks.values()) start(track);
    }

    public synchronized void stopAll() {
        for (Track track : tracks.values()) stop(track);
    }

    /** Frees every player, empties the selection and clears the mix. */
    public synchronized void releaseAll() {
        for (Track track : tracks.values()) release(track);
        tracks.clear();
        mix = null;
    }

    public synchronized int getState() {
        int state = STATE_STOPPED;
        for (Track track : tracks.values()) {
            // PLAYING returns at once; e.g. states {PAUSED, STOPPED, PLAYING} give 1 at the third
            // track, {STOPPED, PAUSED} give 2, and an empty selection gives 0.
            if (track.state == STATE_PLAYING) return STATE_PLAYING;
            if (track.state == STATE_PAUSED) state = STATE_PAUSED;
        }
        return state;
    }

    /** The mix being played, or null when the selection is not a mix. */
    public synchronized Mix getMix() {
        return mix;
    }

    public synchronized void setMix(Mix mix) {
        this.mix = mix;
    }

    /** Ids of the selected sounds, in the order they were selected. */
    public synchronized ArrayList<Integer> getSelectedSounds() {
        return new ArrayList<>(tracks.keySet());
    }

    private void start(Track track) {
        if (track.state == STATE_PLAYING) return;
        if (track.player != null) track.player.start();
        track.state = STATE_PLAYING;
    }

    private void pause(Track track) {
        // Only a playing track becomes PAUSED; pausing a stopped track leaves it STOPPED, so
        // resume later starts it from 0.
        if (track.state != STATE_PLAYING) return;
        if (track.player != null) track.player.pause();
        track.state = STATE_PAUSED;
    }

    private void stop(Track track) {
        if (track.player != null) {
            // A paused or stopped player is already halted, so it is only rewound; a playing one
            // is paused first.
            if (track.state == STATE_PLAYING) track.player.pause();
            track.player.seekTo(0);
        }
        track.state = STATE_STOPPED;
    }

    private void release(Track track) {
        if (track.player != null) track.player.release();
        track.state = STATE_STOPPED;
    }
}
