/*
 * Lets the user pick units for temperature, time format, precipitation, distance, wind speed and
 * pressure. applyUnitSettings checks radio buttons from booleans and integer codes (speed 1 to 6,
 * pressure 1 to 5), and the OK button reads the buttons back into the same codes and passes them
 * to presenter.saveUnits. Click handlers on the speed buttons leave only the clicked one checked.
 * When the screen is launched with the "EXTRA_FIST_RUN" command it hides its back arrow and
 * ignores Back, and proceedAfterUnits moves on to MainActivity or the location permission screen
 * instead of just closing.
 */
package com.weather.weather.ui.units;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ui.base.BaseActivity;
import com.weather.weather.ui.main.MainActivity;
import com.weather.weather.ui.permission.PermissionActivity;
import com.weather.weather365.R;

import units.UnitsPresenter;
import units.UnitsView;

import info.hoang8f.android.segmented.SegmentedGroup;

import javax.inject.Inject;

public class UnitsActivity extends BaseActivity implements UnitsView {
    @BindView(R.id.action_back)
    ImageView actionBack;
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.temp_c)
    RadioButton tempC;
    @BindView(R.id.temp_f)
    RadioButton tempF;
    @BindView(R.id.segmented_temp)
    SegmentedGroup segmentedTemp;
    @BindView(R.id.format_12)
    RadioButton format12;
    @BindView(R.id.format_24)
    RadioButton format24;
    @BindView(R.id.time_format)
    SegmentedGroup timeFormat;
    @BindView(R.id.format_km)
    RadioButton formatKm;
    @BindView(R.id.format_mi)
    RadioButton formatMi;
    @BindView(R.id.distance_format)
    SegmentedGroup distanceFormat;
    @BindView(R.id.format_kmh)
    RadioButton formatKmh;
    @BindView(R.id.format_fts)
    RadioButton formatFts;
    @BindView(R.id.speedformat_1)
    SegmentedGroup speedformat1;
    @BindView(R.id.format_kph)
    RadioButton formatKph;
    @BindView(R.id.format_mph)
    RadioButton formatMph;
    @BindView(R.id.format_ms)
    RadioButton formatMs;
    @BindView(R.id.format_knots)
    RadioButton formatKnots;
    @BindView(R.id.speedformat_2)
    SegmentedGroup speedformat2;
    @BindView(R.id.format_mbar)
    RadioButton formatMbar;
    @BindView(R.id.format_inhg)
    RadioButton formatInhg;
    @BindView(R.id.format_psi)
    RadioButton formatPsi;
    @BindView(R.id.format_bar)
    RadioButton formatBar;
    @BindView(R.id.format_mmhg)
    RadioButton formatMmhg;
    @BindView(R.id.pressure_format)
    SegmentedGroup pressureFormat;
    @BindView(R.id.temp_mm)
    RadioButton tempMm;
    @BindView(R.id.temp_in)
    RadioButton tempIn;
    @BindView(R.id.segmented_precip)
    SegmentedGroup segmentedPrecip;
    @Inject
    UnitsPresenter<UnitsView> presenter;
    /**
     * Set in init from the launch command; it decides whether Back is ignored and whether
     * proceedAfterUnits opens another screen.
     */
    private  boolean firstRun;
    @Override
    public int getLayoutId() {
        return R.layout.activity_unit;
    }

    @Override
    public void initViews() {
        // Injection comes first because presenter is null until the component fills it, and
        // ButterKnife.bind must run before any view field is touched.
        getActivityComponent().injectUnits(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.onAttach(this);
    }

    @Override
    protected void setupListeners() {

    }
    /**
     * Each boolean checks one button of its pair and unchecks the other; for example, celsius
     * false checks tempF. The speed and pressure switches only check the matching button, so a
     * code outside 1 to 6 or 1 to 5 leaves those buttons as they are.
     */
    @Override
    public void applyUnitSettings( boolean celsius, boolean is12h, boolean precipMm, int speed, boolean km, int pressure) {
        tempC.setChecked(celsius);
        tempF.setChecked(!celsius);
        format12.setChecked(is12h);
        format24.setChecked(!is12h);
        tempMm.setChecked(precipMm);
        tempIn.setChecked(!precipMm);
        formatKm.setChecked(km);
        formatMi.setChecked(!km);
        switch (speed) {
            case 1: // km/h
                formatKmh.setChecked(true);
                break;
            case 2: // kph
                formatKph.setChecked(true);
                break;
            case 3: // mph
                formatMph.setChecked(true);
                break;
            case 4: // m/s
                formatMs.setChecked(true);
                break;
            case 5: // knots
                formatKnots.setChecked(true);
                break;
            case 6: // ft/s
                formatFts.setChecked(true);
                break;
        }
        switch (pressure) {
            case 1: // mbar
                formatMbar.setChecked(true);
                break;
            case 2: // inHg
                formatInhg.setChecked(true);
                break;
            case 3: // psi
                formatPsi.setChecked(true);
                break;
            case 4: // bar
                formatBar.setChecked(true);
                break;
            case 5: // mmHg
                formatMmhg.setChecked(true);
                break;
        }
    }
    /**
     * Maps the checked speed button back to the code that applyUnitSettings uses, testing km/h,
     * mph, m/s, kph, ft/s and knots in that order and taking the first match. With nothing checked
     * it returns 1, the km/h code; with only knots checked it returns 5.
     */
    private int getSpeedUnit(){
        int speedUnit=1;
        if(formatKmh.isChecked()){
            speedUnit=1;
        }else if(formatMph.isChecked()){
            speedUnit=3;
        }
        else if(formatMs.isChecked()){
            speedUnit=4;
        }
        else if(formatKph.isChecked()){
            speedUnit=2;
        }
        else if(formatFts.isChecked()){
            speedUnit=6;
        }
        else if(formatKnots.isChecked()){
            speedUnit=5;
        }
        return speedUnit;
    }
    /**
     * Uses the same scheme for pressure: the first checked of mbar, inHg, psi, bar and mmHg gives
     * 1 to 5, and with nothing checked it falls back to 1.
     */
    private int getPressureUnit(){
        int pressureUnit=1;
        if(formatMbar.isChecked()){
            pressureUnit=1;
        }else if(formatInhg.isChecked()){
            pressureUnit=2;
        }
        else if(formatPsi.isChecked()){
            pressureUnit=3;
        }
        else if(formatBar.isChecked()){
            pressureUnit=4;
        }
        else if(formatMmhg.isChecked()){
            pressureUnit=5;
        }
        return pressureUnit;
    }
    /**
     * The two group listeners do nothing; the per-button click handlers below carry the speed
     * selection.
     */
    private void bindListeners(){
        speedformat1.setOnCheckedChangeListener((group, checkedId) -> {
        });
        speedformat2.setOnCheckedChangeListener((group, checkedId) -> {
        });
        // the speed buttons span two groups, so exclusivity is kept by hand
        formatKmh.setOnClickListener(v -> selectKmh(v));
        formatMph.setOnClickListener(v -> selectMph(v));
        formatMs.setOnClickListener(v -> selectMs(v));
        formatKph.setOnClickListener(v -> selectKph(v));
        formatFts.setOnClickListener(v -> selectFts(v));
        formatKnots.setOnClickListener(v -> selectKnots(v));
    }

    /**
     * Each select method checks its own button and unchecks the other five, so after any speed
     * click getSpeedUnit sees a single checked button, whichever group it sits in.
     */
    private void selectKmh(View view) {
        formatKmh.setChecked(true);
        formatMph.setChecked(false);
        formatMs.setChecked(false);
        formatKph.setChecked(false);
        formatFts.setChecked(false);
        formatKnots.setChecked(false);
    }

    private void selectMph(View view) {
        formatKmh.setChecked(false);
        formatMph.setChecked(true);
        formatMs.setChecked(false);
        formatKph.setChecked(false);
        formatFts.setChecked(false);
        formatKnots.setChecked(false);
    }

    private void selectMs(View view) {
        formatKmh.setChecked(false);
        formatMph.setChecked(false);
        formatMs.setChecked(true);
        formatKph.setChecked(false);
        formatFts.setChecked(false);
        formatKnots.setChecked(false);
    }

    private void selectKph(View view) {
        formatKmh.setChecked(false);
        formatMph.setChecked(false);
        formatMs.setChecked(false);
        formatKph.setChecked(true);
        formatFts.setChecked(false);
        formatKnots.setChecked(false);
    }

    private void selectFts(View view) {
        formatKmh.setChecked(false);
        formatMph.setChecked(false);
        formatMs.setChecked(false);
        formatKph.setChecked(false);
        formatFts.setChecked(true);
        formatKnots.setChecked(false);
    }

    private void selectKnots(View view) {
        formatKmh.setChecked(false);
        formatMph.setChecked(false);
        formatMs.setChecked(false);
        formatKph.setChecked(false);
        formatFts.setChecked(false);
        formatKnots.setChecked(true);
    }


    /**
     * Outside a first run this only closes the screen. On a first run MainActivity opens only if
     * both coarse and fine location are granted, otherwise PermissionActivity opens, and in both
     * cases the units screen finishes.
     */
    @Override
    public void proceedAfterUnits() {
        if (firstRun){
            if (hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION) && hasPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(this, PermissionActivity.class);
                startActivity(intent);
            }
        }

        finish();
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.units_set_label);
        // Units are loaded before listeners are bound, and the speed listeners respond to clicks
        // rather than setChecked calls, so loading does not trigger them.
        presenter.loadUnits();
        bindListeners();
        Intent intent = getIntent();
        String command = intent.getStringExtra("EXTRA_COMMAND");
        // INVISIBLE hides the back arrow but keeps its space in the layout, and firstRun then
        // makes onBackPressed ignore Back, which leaves OK as the on-screen way forward.
        if(!TextUtils.isEmpty(command) && command.equalsIgnoreCase("EXTRA_FIST_RUN")){
            actionBack.setVisibility(View.INVISIBLE);
            firstRun = true;
        }
    }

    @Override
    public void onBackPressed() {
        if(!firstRun)
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
    /**
     * Back closes the screen without saving. OK collects the current state of every group into the
     * booleans and codes that saveUnits takes, in the same order as the parameters of
     * applyUnitSettings.
     */
    @OnClick({R.id.action_back, R.id.cmd_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
            finish();
            break;
            case R.id.cmd_ok:
                boolean celsius =tempC.isChecked();
                boolean is12h = format12.isChecked();
                boolean precipMm =tempMm.isChecked();
                int speed =getSpeedUnit();
                boolean km =formatKm.isChecked();
                int pressure =getPressureUnit();
                presenter.saveUnits(celsius, is12h, precipMm, speed, km, pressure);

                break;
        }
    }
}
