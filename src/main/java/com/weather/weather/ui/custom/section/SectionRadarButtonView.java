/*
 * Shows a section of three tappable views: the radar icon and the calm-weather row both start
 * MainNatureActivity, and the premium icon starts BuyDonateActivity. The constructor inflates the
 * layout and fills the view fields. bind then stores the data manager and key, registers the view
 * as a Realm change listener and only after that attaches the click handlers, so taps do nothing
 * before bind. Realm change callbacks are ignored here, and detaching from the window removes the
 * listener again.
 */
package com.weather.weather.ui.custom.section;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weather.activitynature.MainNatureActivity;
import com.weather.weather.inappactivities.BuyDonateActivity;
import com.weather.weather365.R;

import data.DataManager;

import io.realm.RealmChangeListener;

import app.weather.util.EmptyHooks;

public class SectionRadarButtonView extends LinearLayout implements RealmChangeListener {


    /**
     * Null until bind; both the click wiring and the listener removal on detach check it first.
     */
    private DataManager dataHub;
    private Context context;

    @BindView(R.id.section_radarbutton)
    LinearLayout sectionRadarButton;
    @BindView(R.id.open_radar_button)
    ImageView open_radar_button;
    @BindView(R.id.open_premuim)
    ImageView open_premuim;
    @BindView(R.id.go_calmweather)
    LinearLayout go_calmweather;
    private String locationKey;


    public SectionRadarButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_radarbutton, this, true);
        ButterKnife.bind(this, view);

    }
    private void openNatureActivity() {
        Log.e("gotoRadarFull", "gotoRadarFull");
        Intent radarIntent = new Intent(context, MainNatureActivity.class);

        context.startActivity(radarIntent);
    }
    /**
     * Handlers are attached only when dataHub is set, which bind does just before calling this.
     */
    private void setClickListeners() {
        try {
            if (dataHub != null) {
                open_radar_button.setOnClickListener(this::onRadarClick);
                open_premuim.setOnClickListener(this::onPremiumClick);
                go_calmweather.setOnClickListener(this::onCalmWeatherClick);
            }
        } catch (Exception e) {

        }
    }
    private void onRadarClick(View view) {
        openNatureActivity();
    }

    private void onPremiumClick(View view) {
        Intent buyDonateIntent = new Intent(context, BuyDonateActivity.class);
        context.startActivity(buyDonateIntent);
    }

    private void onCalmWeatherClick(View view) {
        openNatureActivity();
    }



    public void bind(DataManager dataHub, String locationKey) {
        EmptyHooks.onSectionShown("Section Radar");
        this.locationKey = locationKey;
        this.dataHub = dataHub;
        dataHub.getRealm().addChangeListener(this);
        setClickListeners();

    }

    /**
     * Does nothing, so the registered listener has no visible effect for this section.
     */
    @Override
    public void onChange(@NonNull Object o) {
    }

    @Override
    protected void onDetachedFromWindow() {
        if (dataHub != null)
            dataHub.getRealm().removeChangeListener(this);
        super.onDetachedFromWindow();
    }
}
