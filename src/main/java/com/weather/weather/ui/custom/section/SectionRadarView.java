/*
 * Shows a radar section whose three click targets all open RadarLocalActivity, passing radarLink
 * as the EXTRA_RADAR_LINK extra. bind stores the data manager and location key, registers a Realm
 * change listener and calls setupRadar. setupRadar reads the location's weather and the settings,
 * records lastupdate, builds radarLink from the latitude and longitude and wires the clicks. Each
 * Realm change then goes to refreshIfUpdated, which rebuilds the link only when the stored weather
 * is newer than the recorded lastupdate; detaching removes the listener.
 */
package com.weather.weather.ui.custom.section;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.ui.radarlocal.RadarLocalActivity;
import com.weather.weather365.R;

import data.DataManager;

import io.realm.RealmChangeListener;

import app.weather.util.EmptyHooks;
import app.weather.util.WeatherResources;

public class SectionRadarView extends LinearLayout implements RealmChangeListener {


    private DataManager dataHub;
    private Context context;


    /**
     * This section's own link, the extra sent to RadarLocalActivity. It stays null until its
     * location with settings has loaded.
     */
    public String radarLink;
    private String locationKey;
    /**
     * Lastupdate of the weather data used when the radar was set up; for example, a stored 100
     * against a new 120 makes refreshIfUpdated rebuild the link, while 100 against 100 does not.
     */
    private long lastUpdate;

    @BindView(R.id.section_radar)
    LinearLayout sectionRadar;
    @BindView(R.id.wind_radar)
    WebView mWindRadar;
    @BindView(R.id.cmd_show_full)
    ImageButton cmd_show_full;
    @BindView(R.id.radar_click)
    ImageButton mradar_click;
    @BindView(R.id.blankView)
    View blankView;

    public SectionRadarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    /**
     * Both arguments must be non-null or the earlier link is kept; the settings are only checked,
     * not read.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void updateRadarLink(LocationWeatherMapping locationData, SettingMapping settingWeatherData) {
        if (locationData == null || settingWeatherData == null)
            return;
        radarLink = WeatherResources.windyEmbedHtml(locationData.getLat(), locationData.getLng());
        Log.e("ImoLog", "Section Load Radar = " + radarLink);

    }

    /**
     * If pressed before setupRadar has built a link, the extra carries null.
     */
    private void openRadarActivity() {
        Log.e("gotoRadarFull", "gotoRadarFull");
        Intent radarIntent = new Intent(context, RadarLocalActivity.class);
        radarIntent.putExtra("EXTRA_RADAR_LINK", radarLink);

        context.startActivity(radarIntent);
    }
    /**
     * Sends the same intent as openRadarActivity; only the log text differs.
     */
    private void openRadarActivityFromShowFull() {
        Log.e("gotoRadarFull", "gotoRadarFull2");
        Intent radarIntent = new Intent(context, RadarLocalActivity.class);
        radarIntent.putExtra("EXTRA_RADAR_LINK", radarLink);

        context.startActivity(radarIntent);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_radar, this, true);
        ButterKnife.bind(this, view);

    }


    /**
     * lastUpdate is read before the link is built; if getLocationWeather returns null, the
     * dereference throws, the catch drops it and no click handlers get attached.
     */
    private void setupRadar() {
        try {
            if (dataHub != null) {
                LocationWeatherMapping mLocationWeatherData = dataHub.getLocationWeather(locationKey);
                SettingMapping mSettingWeatherData = dataHub.getSettings();
                lastUpdate = mLocationWeatherData.getLastupdate();
                updateRadarLink(mLocationWeatherData, mSettingWeatherData);

                cmd_show_full.setOnClickListener(this::onShowFullClick);
                mradar_click.setOnClickListener(this::onRadarButtonClick);
                sectionRadar.setOnClickListener(this::onSectionClick);

            }

        } catch (Exception e) {

        }
    }
    private void onShowFullClick(View view) { openRadarActivityFromShowFull(); }
    private void onRadarButtonClick(View view) {
        openRadarActivity();
    }

    private void onSectionClick(View view) {
        openRadarActivity();
    }




    /**
     * updateRadarLink does not touch lastUpdate, so the comparison is always against the value set
     * in setupRadar.
     */
    private void refreshIfUpdated() {
        try {
            if (dataHub != null) {
                LocationWeatherMapping mLocationWeatherData = dataHub.getLocationWeather(locationKey);
                if (lastUpdate < mLocationWeatherData.getLastupdate()) {
                    updateRadarLink(mLocationWeatherData, dataHub.getSettings());
                }
            }

        } catch (Exception e) {

        }
    }


    /**
     * Fields are set before the listener is registered and setupRadar runs, since setupRadar and
     * refreshIfUpdated both read them.
     */
    public void bind(DataManager dataHub, String locationKey) {
        EmptyHooks.onSectionShown("Section Radar");
        this.locationKey = locationKey;
        this.dataHub = dataHub;
        dataHub.getRealm().addChangeListener(this);
        setupRadar();


    }

    @Override
    public void onChange(@NonNull Object o) {
            refreshIfUpdated();

    }

    @Override
    protected void onDetachedFromWindow() {
        if (dataHub != null)
            dataHub.getRealm().removeChangeListener(this);
        super.onDetachedFromWindow();
    }


}
