/*
 * Shows the splash layout, refreshes the stored subscription state through the billing client,
 * counts app sessions and, three seconds after creation, asks the presenter to decide the next
 * screen. onCreate drives the start-up: it creates the UserPreferences that the billing callback
 * writes to, bumps the session counter, records the first-launch time and schedules navigation.
 * openNextScreen is the view callback that picks the target activity from its flag, the session
 * count, stored coins and subscription status, and then finishes the splash. The presenter is
 * injected and attached in initViews and detached in onDestroy.
 */
package com.weather.weather.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import app.weather.util.AppPrefs;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.weather.weather.inappactivities.BuyDonateActivity;
import com.weather.weather.ui.dialog.language.LanguageDialog;
import com.weather.weather.ui.main.MainActivity;
import com.weather.weather365.R;

import ui.base.BaseActivity;
import billing.ConnectionStateListener;
import billing.PurchaseQueryParams;

import java.util.List;

import javax.inject.Inject;

import prefs.UserPreferences;
import splash.SplashPresenter;
import splash.SplashView;

public class SplashActivity extends BaseActivity implements SplashView {
    @Inject
    SplashPresenter<SplashView> presenter;
    private AppCompatActivity context=this;
    private long startTime=0;
    private Activity activity = this;
    private AppCompatActivity compatActivity = this;
    private  boolean firstRun=false;
    private  SharedPreferences sharedPrefs;
    /**
     * Session number for this launch, read and incremented in onCreate; the first launch gets 1.
     */
    private  int sessionCount;
    UserPreferences preferences;
    BillingClient billingClient;
    /**
     * Builds the billing client and connects it; when setup reports b() equal to 0 it queries
     * "subs" purchases, and a reply with b() equal to 0 overwrites the stored subscription fields.
     * Any other value leaves the stored fields as they were, so the last known status is kept.
     */
    void setupBillingClient() {
        billingClient= BillingClient.newBuilder(this)
                .b()
                .setListener((billingResult1, list) -> onPurchasesUpdated(billingResult1, list))
                .a();

        billingClient.startConnection(new ConnectionStateListener() {
            @Override
            public void onSetupFinished(@NonNull BillingResult billingResult) {

                // The billing client is ready. You can query purchases here.
                if (billingResult.b() == 0) {
                    billingClient.queryPurchasesAsync(PurchaseQueryParams.newBuilder().setProductType("subs").build(),
                            (billingResult1, list) -> {
                                if (billingResult1.b() == 0) {
                                    if (list.size() > 0) {
                                        // Only the first returned purchase is recorded, under
                                        // "purchasedToken" and "purchasedProductId", and status 1
                                        // is what openNextScreen treats as subscribed.
                                        preferences.putString("purchasedToken",list.get(0).d());
                                        preferences.putString("purchasedProductId",list.get(0).b().get(0));
                                        preferences.setSubscriptionStatus(1);
                                    } else {
                                        // With an empty list the fields are cleared and status 0
                                        // is saved, so a subscription that no longer appears in
                                        // the query stops counting.
                                        preferences.putString("subType","No Subscription");
                                        preferences.putString("purchasedToken","");
                                        preferences.putString("purchasedProductId","");
                                        preferences.setSubscriptionStatus(0);
                                    }
                                }
                            });
                }


            }

            @Override
            public void onDisconnected() {
            }
        });


    }
    private static void onPurchasesUpdated(BillingResult billingResult, List purchases) {
    }


    private void navigateNext(){
        presenter.decideNextScreen();
    }

    private void scheduleNavigation() {
        // The no-argument Handler posts to the calling thread's looper, here the main thread from
        // onCreate, so decideNextScreen runs on the UI thread 3000 ms later.
        new Handler().postDelayed(() -> navigateNext(), 3000);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initViews() {
        // Injection must come before onAttach because presenter is null until the activity
        // component fills it.
        getActivityComponent().injectSplash(this);
        presenter.onAttach(this);
        setUnbinder(ButterKnife.bind(this));
    }

    @Override
    protected void setupListeners() {

    }

    @Override
    protected void init() {
        presenter.start(this);

    }

    /**
     * A true flag leads to MainActivity or the donate screen, and false leads to LanguageDialog
     * with the "EXTRA_FIST_RUN" command. finish removes the splash so Back does not return to it.
     */
    @Override
    public void openNextScreen( boolean getSessionFirstRun) {

        Intent intent;
        if(getSessionFirstRun){
            // every fourth session offers the donate screen to users without coins or a subscription
            if(sessionCount%4==0){
                // Reached only when sessionCount is a multiple of 4, for example in sessions 4, 8
                // and 12; a positive "coins" count or subscription status 1 still sends the user
                // to MainActivity.
                if(preferences.getInt("coins",0)>0||preferences.getSubscriptionStatus()==1){

                    intent = new Intent(this, MainActivity.class);
                }else{
                    // no coins and no subscription
                    intent = new Intent(this, BuyDonateActivity.class);
                }
            }else{
                intent = new Intent(this, MainActivity.class);
            }


        }else{
             intent = new Intent(this, LanguageDialog.class);
            intent.putExtra("EXTRA_COMMAND", "EXTRA_FIST_RUN");
        }
        startActivity(intent);
        finish();


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before setupBillingClient because the asynchronous purchase callback writes to
        // preferences.
        preferences=new UserPreferences(this);
        setupBillingClient();
        sharedPrefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // Read, increment and save: a missing key reads as 0, so the first launch stores 1, and
        // the field already holds the new value when openNextScreen runs.
        sessionCount = sharedPrefs.getInt("sessionCount", 0);
        sessionCount++;
        sharedPrefs.edit().putInt("sessionCount", sessionCount).apply();


        // Written only while the stored value is 0, so later launches keep the first launch's
        // timestamp.
        if(AppPrefs.getLong(this,"TIME_MILLIS")==0){
            // first run
            AppPrefs.putLong(this,"TIME_MILLIS", System.currentTimeMillis());
        }
        Intent intent = getIntent();
        String command = intent.getStringExtra("EXTRA_COMMAND");
        // isEmpty also covers a missing extra, where getStringExtra returns null, so
        // equalsIgnoreCase is never called on null.
        if(!TextUtils.isEmpty(command) && command.equalsIgnoreCase("EXTRA_FIST_RUN"))
            firstRun = true;
        scheduleNavigation();

    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
