/*
 * Follows the launch path from the splash screen: a first run goes through the language dialog and
 * the units screen to the location permission screen, and later sessions go to the main screen or,
 * every fourth session, to the premium offer. launchSplash builds the launcher activity, advances
 * the main looper past its delay and returns the intent it started. The session counter it depends
 * on lives in the MyPrefsFile shared preferences. Settings are not reset in setUp, so the
 * first-run test starts with no stored settings.
 */
package com.weather.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.weather.weather.ApplicationImpl;
import com.weather.weather.inappactivities.BuyDonateActivity;
import com.weather.weather.ui.dialog.language.LanguageDialog;
import com.weather.weather.ui.main.MainActivity;
import com.weather.weather.ui.permission.PermissionActivity;
import com.weather.weather.ui.splash.SplashActivity;
import com.weather.weather.ui.units.UnitsActivity;
import com.weather.weather365.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import data.DataManager;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private Application app;
    private DataManager dataManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // No initSettings here: the first-run test expects the splash screen itself to create the
        // settings.
        dataManager = ((ApplicationImpl) app).getAppComponent().getSettingsRepository();
    }

    @Test
    public void firstRunChoosesLanguageAndUnitsThenAsksForLocation() {
        Intent next = launchSplash();
        assertEquals(LanguageDialog.class.getName(), next.getComponent().getClassName());
        // The first-run command extra is passed along the chain so each screen opens the next one
        // instead of only closing.
        assertEquals("EXTRA_FIST_RUN", next.getStringExtra("EXTRA_COMMAND"));
        // The splash screen counted this launch as session one.
        assertEquals(1, app.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("sessionCount", 0));
        assertNotNull(dataManager.getSettings());

        LanguageDialog language = Robolectric.buildActivity(LanguageDialog.class, next).setup().get();
        assertButtonsRead(language, R.id.cmd_ok, R.id.cmd_cancel);
        // Child 1 is a language other than the stored default, so after OK the saved code must no
        // longer be en-us.
        RadioButton second = (RadioButton) language.getLanguageGroup().getChildAt(1);
        second.setChecked(true);
        // On a first run OK opens the units screen instead of only finishing.
        language.findViewById(R.id.cmd_ok).performClick();
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(UnitsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("EXTRA_FIST_RUN", next.getStringExtra("EXTRA_COMMAND"));
        assertNotEquals("en-us", dataManager.getSettings().getLanguageSetting().getCurrentLangCode());

        UnitsActivity units = Robolectric.buildActivity(UnitsActivity.class, next).setup().get();
        units.findViewById(R.id.temp_f).performClick();
        units.findViewById(R.id.cmd_ok).performClick();
        // Without location permission the units screen opens the permission screen next.
        assertEquals(PermissionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dataManager.getSettings().getUnitsSetting().isCDegreeUnit());

        // The next session goes straight to the main screen.
        assertEquals(MainActivity.class.getName(), launchSplash().getComponent().getClassName());
    }

    @Test
    public void unitsOpenMainWhenLocationIsPermitted() {
        // With both location permissions already granted, the permission screen is skipped.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(app, UnitsActivity.class).putExtra("EXTRA_COMMAND", "EXTRA_FIST_RUN");
        Activity units = Robolectric.buildActivity(UnitsActivity.class, intent).setup().get();
        units.findViewById(R.id.cmd_ok).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The count starts at 2, so the three launches are sessions 3, 4 and 5, and only session 4
     * opens BuyDonateActivity.
     */
    @Test
    public void everyFourthSessionOffersPremiumToNonSubscribers() {
        dataManager.addPlace(null, true);
        app.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit().putInt("sessionCount", 2).apply();
        assertEquals(MainActivity.class.getName(), launchSplash().getComponent().getClassName());
        assertEquals(BuyDonateActivity.class.getName(), launchSplash().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), launchSplash().getComponent().getClassName());
    }

    /** Opens the launcher screen, waits out its delay and returns the screen it opens next. */
    private Intent launchSplash() {
        // The package manager's launch intent is used so the splash screen receives the same
        // intent the launcher gives it.
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Three seconds of looper time must exceed the splash delay; otherwise nothing is started
        // and the assertion below fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the splash screen opened nothing", next);
        return next;
    }

    /** The buttons' words show on the dialog's background (dilog_title sits on it). */
    static void assertButtonsRead(Activity dialog, int... buttonIds) {
        // The background is read from the parent of dilog_title and must be a ColorDrawable,
        // otherwise the cast throws.
        int background = ((ColorDrawable) ((View) dialog.findViewById(R.id.dilog_title).getParent()).getBackground()).getColor();
        for (int id : buttonIds) {
            // Only an exact match is rejected; a text colour close to the background still passes.
            assertNotEquals(background, ((TextView) dialog.findViewById(id)).getCurrentTextColor());
        }
    }
}
