/*
 * Builds and posts the sound player's ongoing notification from SoundManager's state: update reads
 * the selection and play state, titles the notification with the mix or the selected sounds, and
 * attaches a tap that opens the player plus play/pause and close actions that send command intents
 * to the player service. dismiss cancels the same id, so update and dismiss must share
 * NOTIFICATION_ID.
 */
package player;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.weather.weather.activitynature.PlayerNatureActivity;
import com.weather.weather.servicesnature.SoundPlayerServiceNature;
import com.weather.weather365.R;

import java.util.ArrayList;

import data.SoundCatalog;
import model.Mix;
import model.Sound;

/**
 * The player's foreground notification (id 1127 on SoundPlayerServiceNature's channel, which the
 * service creates): what is selected, whether it plays, a play/pause action (CMD_NOTIFICATION_PLAY)
 * and a close action (CMD_NOTIFICATION_CLOSE); tapping it opens PlayerNatureActivity.
 */
public final class NotificationHelper {

    public static final int NOTIFICATION_ID = 1127;
    /**
     * Must equal the id of the channel the service creates; on API 26 and later a notification
     * posted to a channel that does not exist is not shown.
     */
    static final String CHANNEL_ID = "com.testapp.mindrelaxsound.notification";

    private NotificationHelper() {
    }

    /** Re-posts the notification from SoundManager's current selection and state. */
    public static void update(Context context) {
        SoundManager manager = SoundManager.getInstance(context);
        // Any state other than STATE_PLAYING is shown as paused, with a play action.
        boolean playing = manager.getState() == SoundManager.STATE_PLAYING;

        Intent open = new Intent(context, PlayerNatureActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Ongoing and alert-once, so repeated updates replace the same entry without alerting
        // again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(title(context, manager))
                .setContentText(context.getString(playing ? R.string.nature_state_playing : R.string.nature_state_paused))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, flags()))
                .addAction(0, context.getString(playing ? R.string.nature_pause : R.string.nature_play),
                        command(context, 1, "CMD_NOTIFICATION_PLAY"))
                .addAction(0, context.getString(R.string.nature_close),
                        command(context, 2, "CMD_NOTIFICATION_CLOSE"));
        manager(context).notify(NOTIFICATION_ID, builder.build());
    }

    public static void dismiss(Context context) {
        manager(context).cancel(NOTIFICATION_ID);
    }

    private static String title(Context context, SoundManager manager) {
        Mix mix = manager.getMix();
        // A mix name takes precedence; otherwise the selected sounds' names are joined with ", ",
        // ids not in the catalogue are skipped, and the generic title is used when no name
        // remains.
        if (mix != null) return context.getString(mix.getNameRes());
        StringBuilder names = new StringBuilder();
        ArrayList<Integer> ids = manager.getSelectedSounds();
        for (Integer id : ids) {
            Sound sound = SoundCatalog.findSoundById(id);
            if (sound == null) continue;
            if (names.length() > 0) names.append(", ");
            names.append(context.getString(sound.getNameRes()));
        }
        return names.length() > 0 ? names.toString() : context.getString(R.string.nature_title);
    }

    /**
     * The request codes 1 and 2 keep the two actions' PendingIntents apart, because their intents
     * differ only in an extra, which PendingIntent matching ignores.
     */
    private static PendingIntent command(Context context, int requestCode, String command) {
        Intent intent = new Intent(context, SoundPlayerServiceNature.class)
                .setAction("com.testapp.mindrelaxsound.ACTION_CMD")
                .putExtra("CMD_NAME", command);
        // From API 26 a foreground-service PendingIntent lets the command start the service while
        // the app is in the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return PendingIntent.getForegroundService(context, requestCode, intent, flags());
        }
        return PendingIntent.getService(context, requestCode, intent, flags());
    }

    private static int flags() {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_IMMUTABLE exists from API 23 and is required from API 31; FLAG_UPDATE_CURRENT
        // replaces the extras of an existing matching PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags |= PendingIntent.FLAG_IMMUTABLE;
        return flags;
    }

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
