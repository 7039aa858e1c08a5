/*
 * A foreground service plays nature sounds and mixes through a shared SoundManager, and pauses
 * them automatically when a countdown runs out. Each start intent first posts the foreground
 * notification. It then dispatches on the intent action and the "CMD_NAME" extra to helpers that
 * call SoundManager and report changes to in-process listeners through local broadcasts for play
 * state, selected sounds and remaining time. The countdown length is stored in NaturePrefs under
 * KEY_PLAY_TIME and defaults to 720000 ms (12 minutes). When the countdown finishes while sound is
 * playing, it pauses everything, resets and sets pausedByTimer, so the next resume starts a fresh
 * count instead of continuing the old one.
 */
package com.weather.weather.servicesnature;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.weather.weather365.R;

import data.SoundCatalog;

import model.Mix;
import model.Sound;

import player.NotificationHelper;
import player.SoundManager;

import helpers.NaturePrefs;
import util.TimeFormatter;

import timer.PausableCountDownTimer;

public class SoundPlayerServiceNature extends Service {
    /**
     * Obtained in onCreate before any command runs; every helper goes through it, and its getState
     * decides whether timer and toggle paths pause or resume.
     */
    private SoundManager soundManager;
    /**
     * Stays null until startTimer first runs with a positive stored time, so every use is
     * null-checked; each startTimer cancels the old instance and builds a new one.
     */
    private PausableCountDownTimer countDownTimer;
    /**
     * True only after onFinish auto-paused playback; resume paths then call start() for a new
     * count instead of resume(), and clear the flag.
     */
    private boolean pausedByTimer = false;
    /**
     * Countdown length in milliseconds, read in onCreate and again on CMD_UPDATE_TIME; for
     * example, the default 720000 ms shows as 12:00.
     */
    private long playTime = 0;

    /**
     * Latest millisUntilFinished from onTick, exposed through getRemainingTime; it holds the full
     * stored length until the first tick arrives.
     */
    private long remainingTime = 0;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint("WrongConstant")
    @RequiresApi(Build.VERSION_CODES.O)
    private String createChannel(NotificationManager notificationManager){
        // The channel is built with IMPORTANCE_HIGH, but the importance is overwritten with
        // IMPORTANCE_NONE before registration, so the registered channel uses NONE. Private
        // lockscreen visibility hides the notification's content on a secure lock screen.
        String channelId = "com.testapp.mindrelaxsound.notification";
        String channelName = "NotificationService";

        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setImportance(NotificationManager.IMPORTANCE_NONE);
        notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);

        notificationManager.createNotificationChannel(notificationChannel);

        return channelId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.soundManager = SoundManager.getInstance(this);
        Log.e("SERVICE", "START");
        // Both fields read the same key, so remainingTime equals the full length until the timer
        // ticks.
        playTime = NaturePrefs.getLong(this, "com.testapp.mindrelaxsound.KEY_PLAY_TIME", 720000L);
        remainingTime = NaturePrefs.getLong(this, "com.testapp.mindrelaxsound.KEY_PLAY_TIME", 720000L);
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Stays empty below API 26, which has no channels; NotificationCompat ignores the channel
        // id there.
        String channelId = "";
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            channelId = createChannel(notificationManager);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setOngoing(true)
                .setSmallIcon(R.drawable.notification_icon)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(NotificationCompat.CATEGORY_SERVICE);
        // Runs on every start before any command is handled, including the close commands that
        // stop the service right afterwards.
        startForeground(NotificationHelper.NOTIFICATION_ID, builder.build());
        // An intent without an action only keeps the service in the foreground.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            String cmdAction = intent.getStringExtra("CMD_NAME");
            // Pauses sounds and the timer, removes the notification and stops the service; it does
            // not return, but the next action check cannot match.
            if ("ACTION_CMD_1".equals(action)) {
                pauseAll();
                if (countDownTimer != null) {
                    countDownTimer.pause();
                }
                NotificationHelper.dismiss(getApplicationContext());
                stopForeground(true);
                stopSelf();
            }
            if ("com.testapp.mindrelaxsound.ACTION_CMD".equals(action)) {
                // Cases that break reach the notification refresh after the switch; cases that
                // return skip it.
                switch (cmdAction) {
                    case "CMD_PLAY":
                        playSound(intent);
                        break;
                    case "CMD_PAUSE":
                        pauseSound(intent);
                        break;
                    case "CMD_RESUME":
                        resumeSound(intent);
                        break;
                    case "CMD_STOP":
                        stopSound(intent);
                        break;
                    case "CMD_RELEASE":
                        releaseSound(intent);
                        break;
                    case "CMD_PLAY_MIX":
                        playMix(intent);
                        break;
                    case "CMD_PLAY_ALL":
                        playAll();
                        break;
                    case "CMD_PAUSE_ALL":
                        pauseAll();
                        // The timer is paused with the sounds, so the countdown only advances
                        // while sound plays.
                        if (countDownTimer != null) {
                            countDownTimer.pause();
                        }
                        break;
                    case "CMD_RESUME_ALL":
                        resumeAll();
                        if (countDownTimer != null) {
                            // After an auto-pause the timer was reset, so start() begins a full
                            // new count; otherwise resume() continues, e.g. from 5:00 left if it
                            // was paused at 5:00.
                            if (pausedByTimer) {
                                countDownTimer.start();
                                pausedByTimer = false;
                            } else {
                                countDownTimer.resume();
                            }
                        }

                        break;
                    case "CMD_STOP_ALL":
                        stopAll();
                        break;
                    case "CMD_RELEASE_ALL":
                        releaseAll();
                        break;
                    case "CMD_UPDATE_TIME":
                        // Reloads the length, then rebuilds the timer; the new timer starts
                        // counting only if sound is currently playing.
                        playTime = NaturePrefs.getLong(this, "com.testapp.mindrelaxsound.KEY_PLAY_TIME", 720000L);
                        startTimer();
                        break;
                    case "CMD_NOTIFICATION_CLOSE":
                        pauseAll();
                        if (countDownTimer != null) {
                            countDownTimer.pause();
                        }
                        NotificationHelper.dismiss(getApplicationContext());
                        stopForeground(true);
                        stopSelf();
                        // Returns at once so the refresh after the switch does not post the
                        // notification again after dismissing it.
                        return START_NOT_STICKY;
                    case "CMD_NOTIFICATION_PLAY":
                        // Toggle from the notification's play button, chosen by the manager's
                        // current state and applying the same timer rules as CMD_PAUSE_ALL and
                        // CMD_RESUME_ALL.
                        if (soundManager.getState() == SoundManager.STATE_PLAYING) {
                            pauseAll();
                            if (countDownTimer != null) {
                                countDownTimer.pause();
                            }
                        } else {
                            resumeAll();
                            if (countDownTimer != null) {
                                if (pausedByTimer) {
                                    countDownTimer.start();
                                    pausedByTimer = false;
                                } else {
                                    countDownTimer.resume();
                                }
                            }
                        }
                        NotificationHelper.update(this);
                        Log.e("CMD_NOTIFICATION_PLAY", "CMD_NOTIFICATION_PLAY");
                        return START_NOT_STICKY;
                    default:
                        // Unknown commands change nothing and refresh nothing.
                        return START_NOT_STICKY;
                }
                NotificationHelper.update(this);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("SERVICE", "STOP");
    }

    private void pauseSound(Intent intent) {
        // A missing SOUND_ID extra gives -1; when the catalog lookup returns null nothing happens.
        // The per-sound pause, resume, stop and release helpers neither broadcast nor touch the
        // timer.
        int soundId = intent.getIntExtra("SOUND_ID", -1);
        Sound soundSelected = SoundCatalog.findSoundById(soundId);
        if (soundSelected != null) {
            soundManager.pause(soundSelected);
        }
    }

    private void pauseAll() {
        soundManager.pauseAll();
        broadcastPlayState();
    }

    private void playSound(Intent intent) {
        int soundId = intent.getIntExtra("SOUND_ID", -1);
        Sound soundSelected = SoundCatalog.findSoundById(soundId);
        if (soundSelected != null) {
            soundManager.play(soundSelected);
        }
        // The selected-sounds broadcast is sent even when the id matched no sound.
        broadcastSoundSelected();
    }

    private void playAll() {
        soundManager.playAll();
        broadcastPlayState();
    }

    private void playMix(Intent intent) {
        int mixId = intent.getIntExtra("MIX_ID", -1);
        Mix selectedMix = SoundCatalog.findMixById(mixId);
        Mix playingMix = soundManager.getMix();
        // If the requested mix is the one already loaded, playback just resumes and the timer is
        // left alone. Otherwise every player is released, the new mix is stored and each non-null
        // sound is played.
        if (selectedMix != null && playingMix != null) {
            if (selectedMix.getId() == playingMix.getId()) {
                resumeAll();
                Log.e("PLAY", "SAME_MIX");
            } else {
                releaseAll();
                soundManager.setMix(selectedMix);
                for (Sound sound : selectedMix.getSounds()) {
                    if (sound != null) {
                        soundManager.play(sound);
                    }
                }
                // Runs after the sounds are started because startTimer only starts counting when
                // the manager reports playing.
                startTimer();
            }
        } else if (selectedMix != null) {
            releaseAll();
            soundManager.setMix(selectedMix);
            for (Sound sound : selectedMix.getSounds()) {
                if (sound != null) {
                    soundManager.play(sound);
                }
            }
            startTimer();
        }

        broadcastPlayState();
    }

    private void releaseSound(Intent intent) {
        int soundId = intent.getIntExtra("SOUND_ID", -1);
        Sound soundSelected = SoundCatalog.findSoundById(soundId);
        if (soundSelected != null) {
            soundManager.release(soundSelected);
        }
    }

    private void releaseAll() {
        // Sends no broadcast of its own; callers such as playMix broadcast afterwards.
        soundManager.releaseAll();
    }

    private void resumeSound(Intent intent) {
        int soundId = intent.getIntExtra("SOUND_ID", -1);
        Sound soundSelected = SoundCatalog.findSoundById(soundId);
        if (soundSelected != null) {
            soundManager.resume(soundSelected);
        }
    }

    private void resumeAll() {
        soundManager.resumeAll();
        broadcastPlayState();
    }

    private void stopSound(Intent intent) {
        int soundId = intent.getIntExtra("SOUND_ID", -1);
        Sound soundSelected = SoundCatalog.findSoundById(soundId);
        if (soundSelected != null) {
            soundManager.stop(soundSelected);
        }
    }

    private void stopAll() {
        soundManager.stopAll();
        if (countDownTimer != null) {
            // Stopping all sounds also stops the countdown, unlike pauseAll, which leaves timer
            // handling to its callers.
            countDownTimer.stop();
        }
        broadcastPlayState();
    }

    private void startTimer() {
        if (countDownTimer != null) {
            // The previous timer is cancelled so two countdowns never tick at once.
            countDownTimer.cancel();
        }
        long time = NaturePrefs.getLong(this, "com.testapp.mindrelaxsound.KEY_PLAY_TIME", 720000L);
        // The positivity check uses the stored preference, while the timer length comes from the
        // playTime field.
        if (time > 0L) {
            countDownTimer = new PausableCountDownTimer(playTime, 1000) {
                @Override
                public void onFinish() {
                    String text = "FALSE";
                    // state 1 means the sounds are playing
                    if (soundManager.getState() == SoundManager.STATE_PLAYING) {
                        pauseAll();
                        text = "TRUE";
                        broadcastTime(playTime);
                        countDownTimer.reset(playTime);
                        pausedByTimer = true;
                    }
                    Log.e("PAUSE_PLAY_COUNT", text);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Called every 1000 ms, so listeners and the notification update once a
                    // second.
                    broadcastTime(millisUntilFinished);
                    remainingTime = millisUntilFinished;
                    Log.e("TICK", TimeFormatter.format(millisUntilFinished));
                }

            };

            // When nothing is playing, the timer is built but not started; a later resume command
            // drives it.
            if (soundManager.getState() == SoundManager.STATE_PLAYING) {
                countDownTimer.start();
                pausedByTimer = false;
                Log.e("START_COUNT", "TRUE");
            }else{
                Log.e("START_COUNT", "FALSE");
            }
        } else {
            // A non-positive stored time means no countdown, reported to listeners as -1.
            broadcastTime(-1L);
        }
    }

    private void broadcastPlayState() {
        // RESULT_CODE is always 1; LocalBroadcastManager delivers only to receivers registered in
        // this app process.
        Intent intent = new Intent("com.testapp.mindrelaxsound.ACTION_UPDATE_PLAY_STATE");

        intent.putExtra("RESULT_CODE", 1);
        intent.putExtra("com.testapp.mindrelaxsound.UPDATE_PLAY_STATE", soundManager.getState());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        Log.e("SEND_BROADCAST", "UPDATE_PLAY_STATE " + soundManager.getState());
    }

    private void broadcastSoundSelected() {
        Intent intent = new Intent("com.testapp.mindrelaxsound.ACTION_UPDATE_SOUND_SELECTED");

        intent.putExtra("RESULT_CODE", 1);
        intent.putExtra("com.testapp.mindrelaxsound.UPDATE_SOUND_SELECTED", soundManager.getSelectedSounds());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        Log.e("SEND_BROADCAST", "UPDATE_SOUND_SELECTED " + soundManager.getSelectedSounds());
    }

    private void broadcastTime(long time) {
        Intent intent = new Intent("com.testapp.mindrelaxsound.ACTION_UPDATE_TIME");

        intent.putExtra("RESULT_CODE", 1);
        intent.putExtra("com.testapp.mindrelaxsound.UPDATE_TIME", time);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        // The notification is refreshed on every time broadcast as well as after commands.
        NotificationHelper.update(this);
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public long getRemainingTime() {
        return remainingTime;
    }
}
