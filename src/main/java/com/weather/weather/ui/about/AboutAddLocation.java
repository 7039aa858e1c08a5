/*
 * A screen explaining how to add a location. Its OK button opens PermissionActivity and its back
 * button behaves like the system back. initViews injects the presenter through the activity
 * component and attaches this view, and init hands the activity to the presenter.
 */
package com.weather.weather.ui.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import ui.base.BaseActivity;
import com.weather.weather.ui.permission.PermissionActivity;
import com.weather.weather365.R;

import mvp.Presenter;

import javax.inject.Inject;

public class AboutAddLocation extends BaseActivity {
    @Inject
    Presenter<Object> presenter;

    @BindView(R.id.screen_title)
    TextView screenTitle;


    private void onBackClicked(View view) {
        this.onBackPressed();
    }

    private void onAddLocationClicked(View view) {
        startActivity(new Intent(this, PermissionActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.actiivty_aboutaddlocation;
    }

    @Override
    public void initViews() {
        // Injection must come before attachView, because the presenter field stays null until the
        // component fills it.
        getActivityComponent().injectAboutLocation(this);
        presenter.attachView(this);
    }

    @Override
    protected void setupListeners() {

    }

    @Override
    protected void init() {
        presenter.onInit(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The click listeners are set here with findViewById, which is why setupListeners is
        // empty.
        findViewById(R.id.action_back).setOnClickListener(v -> onBackClicked(v));

        // Fetches the title directly, so it is set whether or not a binding has run.
        screenTitle = findViewById(R.id.screen_title);
        screenTitle.setText(getString(R.string.how_add_location));

        Button ok = findViewById(R.id.btnOK);

        ok.setOnClickListener(v -> onAddLocationClicked(v));


    }
}
