/*
 * Guides the user through location access before the app opens. The Continue button shows a dialog
 * whose OK button asks for coarse and fine location, and it also checks GPS through
 * LocationSettingsChecker. A true GPS result opens MainActivity, and a false one checks again.
 * When the permission answer arrives, a grant of the first requested permission leads to
 * SplashActivity and any other answer leads to MainActivity. Every path that starts another screen
 * also calls finish(), so this activity leaves the back stack. The request code field ties the
 * permission request to its result.
 */
package com.weather.weather.ui.permission;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import ui.base.BaseActivity;

import com.weather.weather.ui.main.MainActivity;
import com.weather.weather.ui.splash.SplashActivity;
import com.weather.weather365.R;

import app.weather.util.LocationSettingsChecker;

public class PermissionActivity extends BaseActivity {
    /**
     * Must be the same value in onDialogConfirmed's request and in the check in
     * onRequestPermissionsResult. Results that carry any other code go only to super.
     */
    private int permissionRequestCode = 1234;


    /**
     * checkGps runs as soon as show() returns, not after OK is pressed. So the GPS prompt and the
     * permission dialog can both be waiting at the same time.
     */
    private void onContinueClicked(View view) {
        showPermissionDialog();
        checkGps();
    }

    /**
     * Coarse and fine location are requested together under permissionRequestCode, so both
     * answers arrive in one onRequestPermissionsResult call.
     */
    private void onDialogConfirmed(DialogInterface dialog, int which) {
        requestPermissionsSafely(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, permissionRequestCode);
    }


    /**
     * When GPS is on, this moves straight to MainActivity and closes this screen. A false result
     * calls checkGps again, which prompts again only while GPS stays off.
     */
    private void onGpsChecked(boolean gpsEnabled) {
        if (gpsEnabled) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            checkGps();
        }
    }
    /**
     * Only a positive button is set. Dismissing the dialog any other way leaves both permissions
     * unrequested.
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.permission_dialog_title))
                .setMessage(getString(R.string.permission_dialog_msg))
                .setPositiveButton("OK", (dialog, which) -> {
                    onDialogConfirmed(dialog, which);
                })
                .show();
    }

    /**
     * Does nothing when GPS is already on. Only otherwise is the checker asked to prompt, with its
     * result passed to onGpsChecked.
     */
    private void checkGps() {
        LocationSettingsChecker locationSettingsChecker = new LocationSettingsChecker(PermissionActivity.this);
        if (!locationSettingsChecker.isGpsEnabled()) {
            locationSettingsChecker.checkGpsEnabled(result -> onGpsChecked(result));
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setupListeners() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same layout that getLayoutId returns.
        setContentView(R.layout.activity_permission);
        TextView description = findViewById(R.id.permission_desc);
        // Makes links inside the description text respond to taps rather than showing as plain
        // text.
        description.setMovementMethod(LinkMovementMethod.getInstance());

        Button btnContinue = findViewById(R.id.btnContinue);
        btnContinue.setOnClickListener(view -> onContinueClicked(view));


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // Only the first entry decides, which is coarse location given the order in
            // onDialogConfirmed. For example, {GRANTED, DENIED} goes to SplashActivity. An empty
            // array, which Android delivers when the request is interrupted, counts as not granted
            // and goes to MainActivity.
            Intent intent = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ?
                    new Intent(PermissionActivity.this, SplashActivity.class) :
                    new Intent(PermissionActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
