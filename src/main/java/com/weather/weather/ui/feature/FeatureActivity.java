/*
 * Shows on/off switches for app features and stores their state through the presenter. init sets
 * the title and calls loadFeatures, and setFeatures fills the switches. saveFeatures reads the
 * switches back and passes them to the presenter whenever the user leaves by the back key or the
 * back action. Neither path finishes the activity itself; that is left to closeScreen.
 */
package com.weather.weather.ui.feature;

import android.widget.Switch;
import android.widget.TextView;

import ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weather.weather365.R;

import javax.inject.Inject;

import feature.FeaturePresenter;
import feature.FeatureView;

public class FeatureActivity extends BaseActivity implements FeatureView {
    @Inject
    FeaturePresenter<FeatureView> presenter;

    @BindView(R.id.screen_title)
    TextView screenTitle;

    @BindView(R.id.sw_photo)
    Switch swPhoto;
    @BindView(R.id.sw_detail)
    Switch swDetail;
    @BindView(R.id.sw_next24)
    Switch swNext24;
    @BindView(R.id.sw_daily)
    Switch swDaily;
    @BindView(R.id.sw_precip)
    Switch swPrecip;
    @BindView(R.id.sw_air)
    Switch swAir;
    @BindView(R.id.sw_pole)
    Switch swPole;
    @BindView(R.id.sw_sun)
    Switch swSun;
    @BindView(R.id.sw_moon)
    Switch swMoon;
    @BindView(R.id.sw_radar)
    Switch swRadar;
    @BindView(R.id.sw_radarbutton)
    Switch swRadarButton;
    @BindView(R.id.sw_wind)
    Switch swWind;

    /**
     * Argument order must match the presenter's saveFeatures parameters exactly; all values are
     * plain booleans, so a swapped pair compiles but saves to the wrong setting.
     */
    private void saveFeatures() {
        presenter.saveFeatures(swPhoto.isChecked(),
                swDetail.isChecked(),
                swNext24.isChecked(),
                swDaily.isChecked(),
                swPrecip.isChecked(),
                swAir.isChecked(),
                swSun.isChecked(),
                swMoon.isChecked(),
                swRadar.isChecked(),
                swRadarButton.isChecked(),
                swWind.isChecked());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feature;
    }

    @Override
    public void initViews() {
        // Injection precedes onAttach so the presenter is set when it is attached.
        getActivityComponent().injectFeature(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.onAttach(this);
    }

    @Override
    protected void setupListeners() {

    }


    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.features_set_label);
        presenter.loadFeatures();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back doesn't close the screen by itself; it only saves.
        saveFeatures();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void setFeatures(boolean photo, boolean detail, boolean next24, boolean daily, boolean precip, boolean air, boolean sun, boolean moon, boolean radar, boolean radarButton, boolean wind) {
        swPhoto.setChecked(photo);
        swDetail.setChecked(detail);
        swNext24.setChecked(next24);
        swDaily.setChecked(daily);
        swPrecip.setChecked(precip);
        swAir.setChecked(air);
        swSun.setChecked(sun);
        swMoon.setChecked(moon);
        swRadar.setChecked(radar);
        swRadarButton.setChecked(radarButton);
        swWind.setChecked(wind);

    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        saveFeatures();
    }
}
