/*
 * Shows the moon section for one location page: today's phase name and a drawable chosen from the
 * moon age of the first forecast day, plus full and new moon dates from MoonPhaseDates. The
 * constructor inflates section_moon and binds its views. bind stores the data source and page id,
 * registers a Realm change listener and renders once. Later changes re-render only when the
 * weather timestamp exceeds the stored one, since settings timestamps are not tracked, and the
 * listener is removed on detach.
 */
package com.weather.weather.ui.custom.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.weather.util.MoonPhaseDates;

import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather365.R;

import io.realm.RealmChangeListener;

import data.DataManager;

public class SectionMoonView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.moon_today_pharse)
    TextView moonTodayPharse;
    @BindView(R.id.moon_view_today)
    ImageView moonViewToday;
    @BindView(R.id.moon_view_new)
    ImageView moonViewNew;
    @BindView(R.id.moon_view_full)
    ImageView moonViewFull;
    @BindView(R.id.new_moon_date)
    TextView newMoonDate;
    @BindView(R.id.full_moon_date)
    TextView fullMoonDate;
    @BindView(R.id.section_moon)
    LinearLayout sectionMoon;
    private DataManager dataSource;
    private String pageId;
    private Context context;
    /**
     * Set only by loadData; render does not update it.
     */
    private long lastWeatherUpdate;

    public SectionMoonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    /**
     * Needs a first day that has a moon object; otherwise nothing changes. The settings object is
     * only checked for null and is never read. The full and new moon texts are built from the
     * context alone, not from the weather data.
     */
    private void render(LocationWeatherMapping realmWeather, SettingMapping realmSetting) {
        if (realmWeather != null && realmSetting != null) {
            if (realmWeather.getDays() != null && realmWeather.getDays().size() > 0
                    && realmWeather.getDays().get(0).getMoonRealm() != null) {
                String moonPharse = realmWeather.getDays().get(0).getMoonRealm().getMoonPharse();
                int moonAge = realmWeather.getDays().get(0).getMoonRealm().getMoonAge();
                moonTodayPharse.setText(moonPharse);
                moonViewToday.setImageResource(MoonPhaseDates.moonDrawableId(context, moonAge));

                fullMoonDate.setText(MoonPhaseDates.formatFullMoonDate(context));
                newMoonDate.setText(MoonPhaseDates.formatNewMoonDate(context));
            }
        }
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_moon, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Renders unconditionally. Any exception, including one from a null weather object at the
     * timestamp line, is caught, and the views stay as they were.
     */
    private void loadData() {
        try{
            if (dataSource != null) {
                LocationWeatherMapping realmWeather = dataSource.getLocationWeather(pageId);
                SettingMapping realmSetting = dataSource.getSetting();
                lastWeatherUpdate = realmWeather.getLastupdate();
                render(realmWeather, realmSetting);
            }
        }catch (Exception ex){

        }
    }

    // Re-renders only when the weather data changed since the last render.
    private void refreshIfChanged() {
        try{
            if (dataSource != null) {
                LocationWeatherMapping realmWeather = dataSource.getLocationWeather(pageId);
                // A change to the settings alone never triggers a redraw here, because only the
                // weather timestamp is compared.
                if (lastWeatherUpdate < realmWeather.getLastupdate()) {
                    render(realmWeather, dataSource.getSetting());
                }
            }
        }catch (Exception ex){

        }
    }

    public void bind(DataManager dataSource, String pageId) {
        this.pageId = pageId;
        this.dataSource = dataSource;
        // Call this after construction. The listener stays registered until the view is detached.
        this.dataSource.getRealm().addChangeListener(this);
        loadData();
    }

    @Override
    public void onChange(@NonNull Object o) {
        refreshIfChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The guard is needed because an unbound view registered no listener and has no data
        // source.
        if (dataSource != null) {
            dataSource.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }

}
