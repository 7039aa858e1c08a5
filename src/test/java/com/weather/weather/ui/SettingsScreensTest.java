/*
 * Drives the settings hub and each settings screen through Robolectric, checking that a choice
 * made on a screen lands in the DataManager store and that later screens read it back. Each test
 * starts from settings reset in setUp, builds a screen with Robolectric.buildActivity(...).setup()
 * and presses its views. It then inspects the store, the next started intent recorded by the
 * application shadow, or a second fresh instance of the same screen. The private click helper is
 * the shared step: it performs the click, drains the main looper so posted work runs, and pops the
 * next started intent, so a null result means the click opened no screen.
 */
package com.weather.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.weather.weather.ApplicationImpl;
import com.weather.weather.alarm.AlarmReloadReciver;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.UnitsSettingMapping;
import com.weather.weather.ui.about.AboutActivity;
import com.weather.weather.ui.about.AboutAddLocation;
import com.weather.weather.ui.aleart.AlertsActivity;
import com.weather.weather.ui.background.BackgroundActivity;
import com.weather.weather.ui.contactus.ContactUsActivity;
import com.weather.weather.ui.custom.DialogRateMe;
import com.weather.weather.ui.daily.DailyActivity;
import com.weather.weather.ui.dialog.language.LanguageDialog;
import com.weather.weather.ui.dialog.update.UpdateDialog;
import com.weather.weather.ui.feature.FeatureActivity;
import com.weather.weather.ui.main.MainActivity;
import com.weather.weather.ui.notification.NotiAcitivity;
import com.weather.weather.ui.setting.MainSettingActivity;
import com.weather.weather.ui.units.UnitsActivity;
import com.weather.weather.ui.widget.AllWidgetsActivity;
import com.weather.weather365.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import app.settings.model.LocationWeatherRecord;
import app.weather.WeatherJob;
import data.DataManager;
import io.realm.Realm;
import language.Languages;
import testsupport.StandInServer;
import testsupport.WeatherLoads;

/** The settings hub and the settings screens it opens, each through its presenter and the store. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * The Robolectric application, used both to reach the shared store and, through its shadow, to
     * read which activities the screens started.
     */
    private Application app;
    private DataManager dataManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The same DataManager the screens' presenters use, taken from the application's component
        // graph, so a test's writes are seen by the screens and the screens' writes by the test.
        dataManager = ((ApplicationImpl) app).getAppComponent().getSettingsRepository();
        // Resets the stored settings before every test so each starts from the same defaults; the
        // feature and notification tests assert those defaults on their first open.
        dataManager.initSettings();
    }

    /**
     * Every row of the hub opens its own screen, the privacy and share rows hand off to other
     * apps, and rate-me shows a dialog in place.
     */
    @Test
    public void settingsRowsOpenTheirScreens() {
        // Stored before the hub is built so its language row must show the saved language's own
        // name rather than the default.
        dataManager.updateLanguage("de-de");
        Activity settings = Robolectric.buildActivity(MainSettingActivity.class).setup().get();
        assertEquals("Deutsch", ((TextView) settings.findViewById(R.id.current_language)).getText().toString());

        // rows and screens are parallel arrays: the row at index i must start the activity at the
        // same index, so a change to one needs the same change to the other.
        int[] rows = {R.id.cmd_add_location, R.id.cmd_feature, R.id.cmd_change_background, R.id.cmd_notification,
                R.id.cmd_update, R.id.cmd_lang, R.id.cmd_unit, R.id.cmd_about, R.id.cmd_widget, R.id.cmd_contact, R.id.cmd_alert};
        Class<?>[] screens = {AboutAddLocation.class, FeatureActivity.class, BackgroundActivity.class, NotiAcitivity.class,
                UpdateDialog.class, LanguageDialog.class, UnitsActivity.class, AboutActivity.class, AllWidgetsActivity.class,
                ContactUsActivity.class, AlertsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Each click pops one started intent; a row that opened nothing fails here with a null
            // pointer rather than an assertion message.
            assertEquals(screens[i].getName(), click(settings, rows[i]).getComponent().getClassName());
        }
        // The privacy row opens a view intent on the privacy_link string resource instead of an
        // in-app screen.
        Intent privacy = click(settings, R.id.cmd_privacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(app.getString(R.string.privacy_link), privacy.getDataString());
        Intent share = click(settings, R.id.cmd_share);
        // The share row starts an intent that carries the real send intent in EXTRA_INTENT, as a
        // chooser does; that inner intent's text must contain the package name.
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));

        // Rate-me starts no activity, hence the null; the latest dialog must instead be a showing
        // DialogRateMe.
        assertNull(click(settings, R.id.cmd_rate_me));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogRateMe);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Later run: the saved language is marked, OK saves the choice and only closes. */
    @Test
    public void languageChoiceIsSavedShownAndApplied() {
        // French is stored first so the dialog has a non-default language to mark as checked when
        // it opens.
        dataManager.updateLanguage("fr-fr");
        LanguageDialog dialog = Robolectric.buildActivity(LanguageDialog.class).setup().get();
        RadioGroup group = dialog.getLanguageGroup();
        // One radio button per entry of Languages.all(), so the group size follows that list.
        assertEquals(Languages.all().size(), group.getChildCount());
        assertEquals("Français", ((RadioButton) group.findViewById(group.getCheckedRadioButtonId())).getText().toString());

        ((RadioButton) group.getChildAt(2)).setChecked(true);
        // Child index 2 must be German for the de-de check below, which ties this test to the
        // order of Languages.all(). Outside the first run, OK starts nothing and only saves and
        // finishes.
        assertNull(click(dialog, R.id.cmd_ok));
        assertTrue(dialog.isFinishing());
        assertEquals("de-de", dataManager.getSettings().getLanguageSetting().getCurrentLangCode());

        // A fresh hub built after the save shows the new language and runs with a German locale,
        // so the choice is applied to the configuration as well as stored.
        Activity settings = Robolectric.buildActivity(MainSettingActivity.class).setup().get();
        assertEquals("Deutsch", ((TextView) settings.findViewById(R.id.current_language)).getText().toString());
        assertEquals(Locale.GERMANY, settings.getResources().getConfiguration().getLocales().get(0));
    }

    /** Later run: the saved units are checked, OK saves the new ones and closes; the daily list shows them. */
    @Test
    public void unitsAreLoadedSavedAndShownInTheNewUnits() {
        // StandInServer answers the weather requests so the daily screen later has day data to
        // draw in the new units.
        StandInServer.start(app);
        dataManager.addPlace(new Place("P", "Hanoi", new LatLng(21.03, 105.85)), false);
        // The WeatherJob is not kept; only the load of page P it causes matters, and
        // WeatherLoads.await waits for one finished load of P.
        new WeatherJob(dataManager, app, "P");
        WeatherLoads.await(app, "P", 1);
        // Seeds the units the screen must show checked on open: speed 3 and pressure 2 correspond
        // to the mph and inHg buttons asserted below.
        dataManager.updateDisplayOptions(true, false, true, 3, true, 2);

        UnitsActivity units = Robolectric.buildActivity(UnitsActivity.class).setup().get();
        assertChecked(units, R.id.temp_c, R.id.format_24, R.id.temp_mm, R.id.format_mph, R.id.format_km, R.id.format_inhg);
        // Fahrenheit, metres per second and psi are clicked; the store then reports speed 4 and
        // pressure 3, the same numbering the detail page test uses for Ms and Psi.
        units.findViewById(R.id.temp_f).performClick();
        units.findViewById(R.id.format_ms).performClick();
        units.findViewById(R.id.format_psi).performClick();
        // Outside the first run OK starts no activity and only finishes after saving.
        assertNull(click(units, R.id.cmd_ok));
        assertTrue(units.isFinishing());
        UnitsSettingMapping saved = dataManager.getSettings().getUnitsSetting();
        assertFalse(saved.isCDegreeUnit());
        assertEquals(4, saved.getSpeed());
        assertEquals(3, saved.getPressure());

        // The daily screen for page P is opened after the save, so its rows must be drawn in
        // Fahrenheit from the stored units.
        DailyActivity daily = Robolectric.buildActivity(DailyActivity.class,
                new Intent(app, DailyActivity.class).putExtra("EXTRA_PAGE_ID", "P")).setup().get();
        // Lets the screen's posted work and the list layout finish before view holders are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = daily.findViewById(R.id.recycleview_daily);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        LocationWeatherMapping hanoi = dataManager.getLocation("P");
        // The first row's maximum is the first day's Fahrenheit maximum rounded to a whole degree,
        // for example 87.6 shown as 88.
        assertEquals(String.valueOf(Math.round(hanoi.getDays().get(0).getMaxTemp().getValueUnitF())),
                ((TextView) row.findViewById(R.id.max_temp_value)).getText().toString());
    }

    /** The choice is stored as minutes, and the reload alarm reads it as minutes. */
    @Test
    public void frequencyIsStoredAndReadAsMinutes() {
        // Adds the current-location page, whose record has page id "0"; its timestamp is then
        // moved back so the reload alarm sees data 45 minutes old.
        dataManager.addPlace(null, true);
        try (Realm realm = Realm.getDefaultInstance()) {
            LocationWeatherRecord current = realm.where(LocationWeatherRecord.class).equalTo("pageId", "0").findFirst();
            // The field is written inside a transaction; 45 * 60 * 1000 ms is 45 minutes.
            realm.executeTransaction(r -> current.realmSet$lastUpdated(System.currentTimeMillis() - 45 * 60 * 1000L));
        }
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        UpdateDialog dialog = Robolectric.buildActivity(UpdateDialog.class).setup().get();
        // The same readability check the start path applies to its dialogs: the cancel button's
        // text colour must differ from the dialog background.
        StartPathTest.assertButtonsRead(dialog, R.id.cmd_cancel);
        // Choosing a radio button saves and closes at once; there is no OK press on this dialog.
        click(dialog, R.id.rd_1h);
        assertTrue(dialog.isFinishing());
        // One hour is stored as 60, in minutes.
        assertEquals(60, dataManager.getSettings().getUpdateSetting().getUpdateTime());
        // With a 60-minute interval and data 45 minutes old, the alarm schedules no job.
        new AlarmReloadReciver().onReceive(app, new Intent(app, AlarmReloadReciver.class));
        assertTrue(jobs.getAllPendingJobs().isEmpty());

        dialog = Robolectric.buildActivity(UpdateDialog.class).setup().get();
        // The reopened dialog marks the stored choice.
        assertTrue(dialog.getOneHourRadio().isChecked());
        click(dialog, R.id.rd_30);
        assertEquals(30, dataManager.getSettings().getUpdateSetting().getUpdateTime());
        // At 30 minutes the same 45-minute-old data is due, so exactly one job is pending.
        new AlarmReloadReciver().onReceive(app, new Intent(app, AlarmReloadReciver.class));
        assertEquals(1, jobs.getAllPendingJobs().size());
    }

    /** Back saves the switches and closes; the weather page then shows exactly the chosen sections. */
    @Test
    public void featuresChosenAreTheSectionsThePageShows() {
        // A fresh FeatureActivity shows every switch on, since settings were reset in setUp.
        FeatureActivity features = Robolectric.buildActivity(FeatureActivity.class).setup().get();
        // switches and sections are parallel arrays: switch i governs section i on the main page.
        int[] switches = {R.id.sw_photo, R.id.sw_detail, R.id.sw_next24, R.id.sw_daily, R.id.sw_precip, R.id.sw_air,
                R.id.sw_sun, R.id.sw_moon, R.id.sw_radar, R.id.sw_radarbutton, R.id.sw_wind};
        int[] sections = {R.id.section_photo, R.id.section_details, R.id.section_hourly, R.id.section_7_days,
                R.id.section_preci, R.id.section_air, R.id.section_sun, R.id.section_moon, R.id.section_radar,
                R.id.section_radarbutton, R.id.section_wind};
        // The radar and its buttons are chosen together, matching the detail page test where a
        // single radar flag shows both sections.
        boolean[] chosen = {true, false, true, false, true, false, true, false, true, true, false};
        for (int i = 0; i < switches.length; i++) {
            CompoundButton sw = features.findViewById(switches[i]);
            assertTrue(sw.isChecked());
            sw.setChecked(chosen[i]);
        }
        // Back is the saving action on this screen: the switches are written to the store on
        // leaving.
        click(features, R.id.action_back);
        assertTrue(features.isFinishing());

        // A second FeatureActivity reads the switches back from the store, and the main screen
        // built after it must show only the chosen sections.
        features = Robolectric.buildActivity(FeatureActivity.class).setup().get();
        // A current-location page is added so the main screen has a page whose sections can be
        // inspected.
        dataManager.addPlace(null, true);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < switches.length; i++) {
            assertEquals(chosen[i], ((CompoundButton) features.findViewById(switches[i])).isChecked());
            // The message carries the index so a failure names the section that disagrees.
            assertEquals("section " + i, chosen[i], main.findViewById(sections[i]).getVisibility() == View.VISIBLE);
        }
    }

    /** Each switch is stored at once; the screen shows what is stored; back closes. */
    @Test
    public void notificationSettingsAreStoredAndShown() {
        // Defaults after setUp are daily off and ongoing on.
        NotiAcitivity screen = Robolectric.buildActivity(NotiAcitivity.class).setup().get();
        CompoundButton daily = screen.findViewById(R.id.sw_daily_notification);
        CompoundButton onGoing = screen.findViewById(R.id.sw_ongoing_notification);
        assertFalse(daily.isChecked());
        assertTrue(onGoing.isChecked());
        // The store is read right after the clicks and before back, so each switch must be written
        // as it changes.
        daily.performClick();
        onGoing.performClick();
        assertTrue(dataManager.getSettings().getNotificationSetting().isDaily());
        assertFalse(dataManager.getSettings().getNotificationSetting().isOnGoing());
        screen.findViewById(R.id.action_back).performClick();
        assertTrue(screen.isFinishing());

        // A new instance must read the stored values, not the defaults.
        screen = Robolectric.buildActivity(NotiAcitivity.class).setup().get();
        assertTrue(((CompoundButton) screen.findViewById(R.id.sw_daily_notification)).isChecked());
        assertFalse(((CompoundButton) screen.findViewById(R.id.sw_ongoing_notification)).isChecked());
    }

    /**
     * Only the title and the presence of three switches are checked here; no stored values are
     * involved.
     */
    @Test
    public void alertsOpenWithTitleAndSwitchesAndBackCloses() {
        AlertsActivity alerts = Robolectric.buildActivity(AlertsActivity.class).setup().get();
        assertEquals(app.getString(R.string.alerts_set_label), ((TextView) alerts.findViewById(R.id.screen_title)).getText().toString());
        // Only the type is checked: a missing id gives null, which fails the instanceof check
        // rather than throwing.
        for (int id : new int[]{R.id.sw_server, R.id.sw_rain, R.id.sw_preci}) {
            assertTrue(alerts.findViewById(id) instanceof CompoundButton);
        }
        click(alerts, R.id.action_back);
        assertTrue(alerts.isFinishing());
    }

    /**
     * Fails with the resource entry name of the first unchecked button, so the message names the
     * wrong unit.
     */
    private static void assertChecked(Activity activity, int... ids) {
        for (int id : ids) {
            assertTrue(activity.getResources().getResourceEntryName(id), ((CompoundButton) activity.findViewById(id)).isChecked());
        }
    }

    /** Clicks a view (letting the click debouncer reset) and returns the screen it started, if any. */
    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Without draining the looper the click's posted work would not run, and a second click in
        // the same test could be ignored with no intent recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // Pops the oldest started intent; null means the click started nothing.
        return shadowOf(app).getNextStartedActivity();
    }
}
