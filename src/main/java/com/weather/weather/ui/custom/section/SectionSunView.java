/*
 * Draws today's sun arc for one location. The constructor inflates the layout, binds the views and
 * applies fixed colors to the SunView. bind stores the data manager and key, registers a Realm
 * change listener and loads the first day's sunrise and sunset into the SunView. Later Realm
 * changes reload it only when the location's lastupdate has grown past the recorded one, and
 * detaching removes the listener.
 */
package com.weather.weather.ui.custom.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.ui.custom.sunview.SunView;
import com.weather.weather365.R;

import data.DataManager;

import io.realm.RealmChangeListener;

import app.weather.util.TimeFormatter;

public class SectionSunView extends LinearLayout implements RealmChangeListener {


    private DataManager dataHub;
    private Context context;

    @BindView(R.id.section_sun)
    LinearLayout sectionSun;

    @BindView(R.id.sunView)
    SunView sunView;


    private String locationKey;
    /**
     * Lastupdate of the location data last loaded; only loadSunData sets it, and refreshIfUpdated
     * compares against it.
     */
    private long lastUpdate;


    public SectionSunView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Needs non-null data and settings, at least one day, and sun data for day 0; otherwise the
     * view keeps its previous times and visibility and is only invalidated.
     */
    private void updateSunView(LocationWeatherMapping locationData, SettingMapping settingWeatherData) {
        if (locationData != null && settingWeatherData != null
                && locationData.getDays() != null && locationData.getDays().size() > 0) {
            if (locationData.getDays().get(0).getSunRealm() != null) {
                String epochSunrise = locationData.getDays().get(0).getSunRealm().getSunEpochRise();
                String epochSunset = locationData.getDays().get(0).getSunRealm().getSunEpochSet();

                // The offset parsed from the sunrise value is what formatTimeWithOffset uses for
                // the current-time marker.
                int localOffsetMilli = TimeFormatter.parseOffsetMillis(epochSunrise);
                sunView.setStartTime(TimeFormatter.formatLocalTime(epochSunrise));
                sunView.setEndTime(TimeFormatter.formatLocalTime(epochSunset));
                sunView.setCurrentTime(TimeFormatter.formatTimeWithOffset(localOffsetMilli));

                // Made visible only once real times are set.
                sunView.setVisibility(VISIBLE);
            }
        }
        // Runs on every call, including when no data was applied, to redraw the section.
        invalidate();
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_sun, this, true);
        ButterKnife.bind(this, view);
        // Must follow ButterKnife.bind, because it uses the sunView field that the binding fills.
        applySunColors();
    }

    private void applySunColors() {
        // سطح قوس
        sunView.setArcSolidColor(getResources().getColor(R.color.ArcSolidColor));
        // رنگ کمان (همان)
        sunView.setArcColor(getResources().getColor(R.color.ArcSolidColor));
        // خط زیرین / افق
        sunView.setBottomLineColor(getResources().getColor(R.color.BottomLineColor));
        // متن ساعت‌ها
        sunView.setTimeTextColor(getResources().getColor(R.color.white_trans90));
        // رنگ خود خورشید
        sunView.setSunColor(getResources().getColor(R.color.SunColor));

    }


    private void loadSunData() {
        try {
            if (dataHub != null) {
                LocationWeatherMapping mLocationWeatherData = dataHub.getLocationWeather(locationKey);
                SettingMapping mSettingWeatherData = dataHub.getSettings();
                lastUpdate = mLocationWeatherData.getLastupdate();

                updateSunView(mLocationWeatherData, mSettingWeatherData);

            }

        } catch (Exception e) {

        }
    }

    /**
     * If the location data is null, the timestamp read throws and the catch leaves the view as it
     * was.
     */
    private void refreshIfUpdated() {
        try {
            if (dataHub != null) {
                LocationWeatherMapping mLocationWeatherData = dataHub.getLocationWeather(locationKey);
                SettingMapping mSettingWeatherData = dataHub.getSettings();
                if (lastUpdate < mLocationWeatherData.getLastupdate())
                    updateSunView(mLocationWeatherData, mSettingWeatherData);
            }

        } catch (Exception e) {

        }
    }

    /**
     * The key and manager must be set before loadSunData reads them.
     */
    public void bind(DataManager dataHub, String locationKey) {
        this.locationKey = locationKey;
        this.dataHub = dataHub;
        dataHub.getRealm().addChangeListener(this);
        loadSunData();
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
