/*
 * Shows a splash screen. onCreate sets the layout, initializes the Facebook SDK, slides the image
 * up, records activity metrics and runs start-up tasks. It then posts a one-second delayed
 * hand-off to MainNatureActivity. getLayoutId and initViews give the base class the same layout,
 * plus component injection and view binding.
 */
package com.weather.weather.activitynature;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.facebook.FacebookSdk;
import com.weather.weather365.R;

import metrics.ActivityMetrics;

import startup.StartupTasks;

import ui.base.BaseActivity;

public class SplashNatLoadingNature extends BaseActivity {
    ImageView imageView;

    @Override
    protected void setupListeners() {

    }

    @Override
    protected void init() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nature_loadsplash;
    }

    @Override
    public void initViews() {
        getActivityComponent().injectSplashNatLoading(this);
        setUnbinder(ButterKnife.bind(this));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nature_loadsplash);
        FacebookSdk.sdkInitialize(this);
        ActivityMetrics.start(this);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slideup);
        imageView = findViewById(R.id.imageView);
        imageView.startAnimation(animation);
        ActivityMetrics.record(this);
        StartupTasks.run(this);
        // The Handler is created on the main thread in onCreate, so the Runnable runs there 1000
        // ms later. Calling finish removes the splash from the back stack, so Back from the main
        // screen does not return here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashNatLoadingNature.this, MainNatureActivity.class));

                finish();
            }
        }, 1000);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
