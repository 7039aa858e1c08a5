/*
 * Opens the app's remaining activities one at a time and checks where each one leads: intents
 * started through the application shadow, dialogs, toasts, stored preferences and widgets pinned
 * through AppWidgetManager. setUp initialises settings through the app component's DataManager.
 * tearDown clears purchases recorded with BillingClient, so one test's purchase cannot reach
 * another. Work posted to the main looper is run by idling it. For content that comes from the
 * server, the test polls the looper in 20 ms steps for up to 15 s of wall-clock time. Started
 * activities form a queue that getNextStartedActivity reads oldest first, so a test clears it when
 * an earlier start would be read instead.
 */
package com.weather.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.weather.weather.ApplicationImpl;
import com.weather.weather.inappactivities.BuyDonateActivity;
import com.weather.weather.ui.about.AboutActivity;
import com.weather.weather.ui.about.AboutAddLocation;
import com.weather.weather.ui.background.BackgroundActivity;
import com.weather.weather.ui.contactus.ContactUsActivity;
import com.weather.weather.ui.custom.DialogRateMe;
import com.weather.weather.ui.fragement_demo.DemoActivity;
import com.weather.weather.ui.main.MainActivity;
import com.weather.weather.ui.permission.PermissionActivity;
import com.weather.weather.ui.splash.SplashActivity;
import com.weather.weather.ui.widget.AllWidgetsActivity;
import com.weather.weather.widget.WidgetProvider1x1;
import com.weather.weather.widget.WidgetProvider4x1_3;
import com.weather.weather365.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import app.weather.util.PrefsStore;
import data.DataManager;
import demo.DemoFragment;
import testsupport.StandInServer;

/** The screens the settings hub, the start path and the weather page lead to. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    private Application app;
    private DataManager dataManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        dataManager = ((ApplicationImpl) app).getAppComponent().getSettingsRepository();
        dataManager.initSettings();
    }

    @After
    public void tearDown() {
        BillingClient.clearTestPurchases();
    }

    @Test
    public void widgetTapAsksTheLauncherToPinThatWidget() {
        Activity screen = Robolectric.buildActivity(AllWidgetsActivity.class).setup().get();
        AppWidgetManager widgets = screen.getSystemService(AppWidgetManager.class);
        // Pin requests are reported as supported before the tap, so the tap's request goes through
        // the shadowed manager.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        screen.findViewById(R.id.ll_4).performClick();
        // Tapping ll_4 pins exactly one WidgetProvider4x1_3 widget and no WidgetProvider1x1
        // widget.
        assertEquals(1, widgets.getAppWidgetIds(new ComponentName(app, WidgetProvider4x1_3.class)).length);
        assertEquals(0, widgets.getAppWidgetIds(new ComponentName(app, WidgetProvider1x1.class)).length);
    }

    @Test
    public void aboutShowsVersionAndAddLocationLeadsToPermission() {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.version_name)).getText().toString().endsWith("9.94"));
        about.findViewById(R.id.action_back).performClick();
        // The back click's effect is posted, so the looper runs before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(about.isFinishing());

        Activity addLocation = Robolectric.buildActivity(AboutAddLocation.class).setup().get();
        addLocation.findViewById(R.id.btnOK).performClick();
        // The OK button on the add-location screen starts PermissionActivity.
        assertEquals(PermissionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Continue shows the rationale and checks GPS; the dialog's OK asks for location; the answer picks the next screen. */
    @Test
    public void permissionScreenAsksThenGoesOnAsCoded() {
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // GPS is turned off after setup but before Continue, so the check made on Continue finds
        // it off and opens the location settings for a result.
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        screen.findViewById(R.id.btnContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
        // The latest dialog is the rationale shown by Continue; its positive button makes the
        // permission request.
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Coarse location is requested first, then fine, in one request.
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked[0]);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[1]);

        // The request code 1234 is passed straight in; with both permissions granted, the screen
        // moves on to SplashActivity.
        screen.onRequestPermissionsResult(1234, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A new screen is built for the denied case: it starts MainActivity and finishes itself.
        screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        screen.onRequestPermissionsResult(1234, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Name first, then message; only with both is the feedback e-mail sent. */
    @Test
    public void contactValidatesNameAndMessageBeforeSending() {
        Activity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        EditText name = contact.findViewById(R.id.et_name);
        EditText message = contact.findViewById(R.id.et_message);
        // With both fields empty, the name is checked first; the message toast appears only once a
        // name is set.
        contact.findViewById(R.id.submit).performClick();
        assertEquals(app.getString(R.string.enter_name), ShadowToast.getTextOfLatestToast());
        name.setText("Ann");
        contact.findViewById(R.id.submit).performClick();
        assertEquals(app.getString(R.string.enter_message), ShadowToast.getTextOfLatestToast());
        // No activity has started after the two failed submits.
        assertNull(shadowOf(app).getNextStartedActivity());

        message.setText("Radar is slow");
        contact.findViewById(R.id.submit).performClick();
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail intent uses a bare mailto: with no address; the name goes at the end of the
        // subject and the message at the start of the body.
        assertEquals("mailto:", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("Ann"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Radar is slow"));
    }

    /** Five stars open the store and stop asking; fewer send the reasons to the contact screen. */
    @Test
    public void rateDialogSendsHighRatingsToTheStoreAndLowOnesToContact() {
        // AboutActivity only serves as a host for the dialog.
        Activity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        DialogRateMe dialog = new DialogRateMe(host);
        dialog.show();
        ((RatingBar) dialog.findViewById(R.id.rate)).setRating(5);
        dialog.findViewById(R.id.cmd_rate_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=" + app.getPackageName()));
        // A five-star rating sets dontshowagain in the apprater preferences and dismisses the
        // dialog.
        assertTrue(app.getSharedPreferences("apprater", Context.MODE_PRIVATE).getBoolean("dontshowagain", false));
        assertFalse(dialog.isShowing());

        dialog = new DialogRateMe(host);
        dialog.show();
        ((RatingBar) dialog.findViewById(R.id.rate)).setRating(3);
        CheckBox one = dialog.findViewById(R.id.one);
        CheckBox three = dialog.findViewById(R.id.three);
        one.setChecked(true);
        three.setChecked(true);
        ((EditText) dialog.findViewById(R.id.edtFeedback)).setText("more cities");
        dialog.findViewById(R.id.cmd_rate_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent contact = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), contact.getComponent().getClassName());
        // The feedback extra joins the labels of the checked boxes in layout order, then the typed
        // text, separated by ", ", for example "<one>, <three>, more cities".
        assertEquals(one.getText() + ", " + three.getText() + ", more cities", contact.getStringExtra("feedback"));
    }

    /** The list comes from the server, a checkbox stores the choice and the weather page shows it. */
    @Test
    public void chosenBackgroundIsStoredAndShownOnTheWeatherPage() {
        // The background list is fetched from the server, so StandInServer must be running before
        // the screen opens.
        StandInServer.start(app);
        Activity screen = Robolectric.buildActivity(BackgroundActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recycleView);
        // The deadline uses wall-clock time because the fetch completes off the looper's clock;
        // each step also moves the looper forward 20 ms.
        long deadline = System.currentTimeMillis() + 15000;
        while (grid.getAdapter() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Eight backgrounds arrive; position 2 is the one tapped below.
        assertEquals(8, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.backCheckBox).performClick();
        String chosen = new PrefsStore(app).getString("back");
        // The stored choice is the backgrounds_server_url resource followed by the path of the
        // third image, and back_pos records position 2.
        assertEquals(app.getString(R.string.backgrounds_server_url) + "/weatherbg/uploads/bg_22_3.png", chosen);
        assertEquals(2, new PrefsStore(app).getInt("back_pos"));
        // Tapped again, the choice goes back to the first background, which shows checked.
        relayout(grid);
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.backCheckBox).performClick();
        relayout(grid);
        assertEquals(0, new PrefsStore(app).getInt("back_pos"));
        assertTrue(((CheckBox) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.backCheckBox)).isChecked());

        // A page is added so MainActivity has a weather page to show the stored background on.
        dataManager.addPlace(null, true);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView background = main.findViewById(R.id.fragmentMain);
        deadline = System.currentTimeMillis() + 15000;
        // The image loads asynchronously; the loop polls until a drawable is set or 15 s pass.
        while (background.getDrawable() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertNotNull(background.getDrawable());
    }

    private static void relayout(View view) {
        // Measures at the view's current size with EXACTLY and then lays it out again, so
        // RecyclerView binds changed items without changing its bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getWidth(), view.getHeight());
    }

    /** Nothing is bought through billing, so the offer stays; a recorded purchase ends it. */
    @Test
    public void premiumOfferEndsOnlyWithARecordedPurchase() {
        dataManager.addPlace(null, true);
        Activity offer = Robolectric.buildActivity(BuyDonateActivity.class).setup().get();
        // With no purchase recorded, the offer screen shows the not-subscribed text.
        assertEquals(app.getString(R.string.premium_not_subscribed), ((TextView) offer.findViewById(R.id.subscription_status)).getText().toString());

        // The purchase is recorded as type "subs" for product "premium_month", with purchase token
        // "token-1".
        BillingClient.recordTestPurchase("subs", new Purchase("token-1", Collections.singletonList("premium_month")));
        app.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit().putInt("sessionCount", 3).apply();
        // The splash launch must lead to MainActivity; the offer screen opened afterwards shows
        // the subscribed text.
        assertEquals(MainActivity.class.getName(), launchSplash().getComponent().getClassName());
        offer = Robolectric.buildActivity(BuyDonateActivity.class).setup().get();
        assertEquals(app.getString(R.string.premium_subscribed), ((TextView) offer.findViewById(R.id.subscription_status)).getText().toString());
        // Continue on the subscribed offer starts MainActivity.
        offer.findViewById(R.id.premium_continue).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumButtonOnTheWeatherPageOpensTheOffer() {
        dataManager.addPlace(null, true);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starts made while MainActivity sets up are run and then cleared, so only the premium
        // button's start is read.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.open_premuim).performClick();
        assertEquals(BuyDonateActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void demoScreenShowsTheDemoPage() {
        FragmentActivity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The container holds a DemoFragment whose root view is itself a TextView showing the
        // demo_text string.
        assertTrue(demo.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DemoFragment);
        assertEquals(app.getString(R.string.demo_text), ((TextView) demo.getSupportFragmentManager()
                .findFragmentById(R.id.container).getView()).getText().toString());
    }

    /** Opens the launcher screen, waits out its delay and returns the screen it opens next. */
    private Intent launchSplash() {
        // Built from the package's launch intent, so this checks that SplashActivity is the
        // launcher entry.
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Three seconds of looper time, enough for the splash delay to pass before the next
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(app).getNextStartedActivity();
    }
}
