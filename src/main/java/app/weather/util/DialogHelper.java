/*
 * Static helpers for an activity: a loading bottom sheet that taps outside cannot close, a share
 * chooser carrying the store link, and a feedback e-mail draft. None of them keeps state; each
 * builds its views or intents from the activity passed in.
 */
package app.weather.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weather.weather365.R;

/**
 * The loading sheet, the share chooser and the feedback e-mail.
 */
public class DialogHelper {

    /**
     * A bottom sheet holding a spinning progress indicator, already shown. Touching outside does
     * not close it; the caller cancels it when loading ends.
     */
    public static BottomSheetDialog createBottomSheetDialog(Activity activity) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // Converts 24 dp to pixels with the screen density; for example, density 2.0 gives 48 px
        // of padding on every side.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        FrameLayout content = new FrameLayout(activity);
        content.setPadding(padding, padding, padding, padding);
        ProgressBar progress = new ProgressBar(activity);
        progress.setIndeterminate(true);
        content.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(content);
        // Only taps outside are blocked; the back key can still cancel the sheet, so callers
        // should tolerate it closing early.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Offers the app's name and its store page, built from the package name, to any app that
     * shares text.
     */
    public static void shareApp(Activity activity) {
        String appName = activity.getString(R.string.app_name);
        String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, appName);
        send.putExtra(Intent.EXTRA_TEXT, appName + "\n" + link);
        // createChooser shows the picker every time, titled with the app name, instead of reusing
        // a default share app.
        activity.startActivity(Intent.createChooser(send, appName));
    }

    /**
     * Opens an e-mail app with the feedback as subject and body; the user picks the recipient.
     * Without an e-mail app a Toast says so.
     */
    public static void sendFeedback(Activity activity, String name, String message) {
        String subject = activity.getString(R.string.app_name) + " feedback from " + name;
        // A bare mailto: URI with ACTION_SENDTO limits the handlers to e-mail apps and leaves the
        // To field empty.
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        email.putExtra(Intent.EXTRA_SUBJECT, subject);
        email.putExtra(Intent.EXTRA_TEXT, message + "\n\n" + name);
        // startActivity throws ActivityNotFoundException when no app handles the intent; catching
        // it keeps the screen alive.
        try {
            activity.startActivity(email);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No e-mail app found", Toast.LENGTH_SHORT).show();
        }
    }
}
