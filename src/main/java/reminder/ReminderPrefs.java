/*
 * Reads and writes four reminder settings in a private SharedPreferences file. Getters fall back
 * to defaults when a key was never written, and each setter commits its single change at once.
 */
package reminder;

import android.content.Context;
import android.content.SharedPreferences;

public class ReminderPrefs {

    private SharedPreferences        prefs;
    private SharedPreferences.Editor editor;

    public ReminderPrefs(Context context) {

        prefs  = context.getSharedPreferences("RemindMePref", Context.MODE_PRIVATE);
        // One editor is created here and reused by every setter, each of which commits right after
        // its put.
        editor = prefs.edit();

    }

    public boolean getOnGoingStatus () {

        return prefs.getBoolean("onGoingStatus", false);

    }

    public boolean getReminderStatus () {

        return prefs.getBoolean("reminderStatus", false);

    }

    public int getHour () {

        // With no stored time the reminder defaults to 20:00, from hour 20 here and minute 0
        // below.
        return prefs.getInt("hour", 20);

    }

    public int getMin () {

        return prefs.getInt("min", 00);

    }

    public void setOnGoingStatus (boolean status) {

        editor.putBoolean("onGoingStatus", status);
        // commit writes synchronously and blocks the calling thread until the file is saved.
        editor.commit();

    }

    public void setReminderStatus (boolean status) {

        editor.putBoolean("reminderStatus", status);
        editor.commit();

    }

    public void setHour (int hour) {

        editor.putInt("hour", hour);
        editor.commit();

    }

    public void setMin (int minute) {

        editor.putInt("min", minute);
        editor.commit();

    }

}
