/*
 * Shows a screen of four widget previews, and tapping one asks the launcher to pin the matching
 * app widget provider to the home screen. onCreate looks up the four preview containers and the
 * back button and wires their click handlers. The base-class hooks initViews and init inject the
 * presenter, bind ButterKnife views, attach the presenter and initialise it. Every preview handler
 * funnels into requestPinWidget with a different provider class, and the launcher sends a
 * broadcast with a fixed action once the user accepts a pin.
 */
package com.weather.weather.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weather.widget.WidgetProvider1x1;
import com.weather.weather.widget.WidgetProvider4x1_1;
import com.weather.weather.widget.WidgetProvider4x1_2;
import com.weather.weather.widget.WidgetProvider4x1_3;
import com.weather.weather365.R;

import injector.PresenterInjector;

import javax.inject.Inject;

public class AllWidgetsActivity extends BaseActivity {
    /**
     * Filled by getActivityComponent().injectAllWidgets in initViews; attach and init both use it,
     * so neither works before injection.
     */
    @Inject
    PresenterInjector<Object> presenter;
    /**
     * Plain fields looked up with findViewById in onCreate rather than bound by ButterKnife.
     */
    LinearLayout layout1x1, layout4x1First, layout4x1Second, layout4x1Third;

    @BindView(R.id.screen_title)
    TextView screen_title;

    /**
     * Pinning needs API 26, so below O a tap does nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestPinWidget(Class<?> cls) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        // Names the provider class inside this app's package, which is how the launcher knows
        // which widget to pin.
        ComponentName componentName = new ComponentName(this, cls);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager.isRequestPinAppWidgetSupported()) {
            // The PendingIntent fires only after the user accepts the pin; request code 0 with
            // FLAG_UPDATE_CURRENT reuses a matching earlier broadcast intent, and FLAG_IMMUTABLE
            // stops the receiver from changing its contents.
            appWidgetManager.requestPinAppWidget(componentName, null, PendingIntent.getBroadcast(this, 0, new Intent("com.weather.weather365.WIDGET_ADDED"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_widgets;
    }

    @Override
    public void initViews() {
        // Injection runs first because presenter.attach on the next lines needs the injected
        // field.
        getActivityComponent().injectAllWidgets(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attach(this);
    }

    @Override
    protected void setupListeners() {
    }

    @Override
    protected void init() {
        presenter.init(this);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        layout1x1 = findViewById(R.id.ll_1);
        layout4x1First = findViewById(R.id.ll_2);
        layout4x1Second = findViewById(R.id.ll_3);
        layout4x1Third = findViewById(R.id.ll_4);
        findViewById(R.id.action_back).setOnClickListener(this::onBackClick);
        // Looked up here as well as bound by ButterKnife; both refer to the same R.id.screen_title
        // view.
        screen_title = findViewById(R.id.screen_title);
        screen_title.setText(R.string.widget);
        // Each preview maps to one provider: ll_1 to the 1x1 widget, and ll_2 to ll_4 to the three
        // 4x1 variants in order.
        layout1x1.setOnClickListener(this::onWidget1x1Click);
        layout4x1First.setOnClickListener(this::onWidget4x1FirstClick);
        layout4x1Second.setOnClickListener(this::onWidget4x1SecondClick);
        layout4x1Third.setOnClickListener(this::onWidget4x1ThirdClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onWidget1x1Click(View view) {
        requestPinWidget(WidgetProvider1x1.class);
    }

    private void onWidget4x1FirstClick(View view) {
        requestPinWidget(WidgetProvider4x1_1.class);
    }

    private void onWidget4x1SecondClick(View view) {
        requestPinWidget(WidgetProvider4x1_2.class);
    }

    private void onWidget4x1ThirdClick(View view) {
        requestPinWidget(WidgetProvider4x1_3.class);
    }
}
