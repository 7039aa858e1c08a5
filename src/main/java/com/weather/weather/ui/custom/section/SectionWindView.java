/*
 * Shows the current wind speed, unit and direction for one location. bind stores the data manager
 * and key, registers a Realm change listener and renders once. updateWindView records both the
 * weather and the settings timestamps, picks the speed matching the user's speed-unit code, rounds
 * it and writes it with its label and the direction. On each Realm change, refreshIfUpdated
 * re-renders when either timestamp has grown, so a change of units in the settings redraws the
 * section even if the weather is unchanged. Detaching removes the listener.
 */
package com.weather.weather.ui.custom.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.data.mapping.WindMapping;
import com.weather.weather365.R;

import data.DataManager;

import io.realm.RealmChangeListener;

public class SectionWindView extends LinearLayout implements RealmChangeListener {

    private DataManager dataHub;
    private Context context;

    @BindView(R.id.section_wind)
    LinearLayout sectionWind;
    @BindView(R.id.wind_value)
    TextView windValue;
    @BindView(R.id.wind_unit)
    TextView windUnit;
    @BindView(R.id.wind_direction)
    TextView windDirection;


    private String locationKey;
    private long lastUpdate;
    /**
     * Settings lastUpdate seen at the last render, paired with lastUpdate for the weather data.
     */
    private long settingsLastUpdate;


    public SectionWindView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Timestamps are stored before the days and unit checks, so an empty day list or unknown unit
     * is not retried until one of the timestamps grows.
     */
    private void updateWindView(LocationWeatherMapping locationData, SettingMapping settingWeatherData) {
        if (locationData == null || settingWeatherData == null)
            return;

        lastUpdate = locationData.getLastupdate();
        settingsLastUpdate = settingWeatherData.getLastUpdate();

        // The day list is only checked for entries; the wind figures come from
        // locationData.getWind().
        if ((locationData.getDays() != null && locationData.getDays().size() > 0)) {
            // Unit codes 1 to 6 select km/h, kph, mph, m/s, Beaufort and ft/s.
            int speedUnit = settingWeatherData.getUnitsSetting().getSpeed();
            double windSpeed = 0;
            WindMapping wind = locationData.getWind();

            if (wind != null) {
                // Unknown speed units leave the section unchanged
                switch (speedUnit) {
                    case 1:
                        windSpeed = wind.getSpeedUnit_KMH();
                        // Math.round rounds halves up, so 12.5 shows as 13 and 12.4 as 12.
                        windValue.setText(Math.round(windSpeed) + "");
                        windUnit.setText("Kmh");
                        break;
                    case 2:
                        windSpeed = wind.getSpeedUnit_KPH();
                        windValue.setText(Math.round(windSpeed) + "");
                        windUnit.setText("Kph");
                        break;
                    case 3:
                        windSpeed = wind.getSpeedUnit_MPH();
                        windValue.setText(Math.round(windSpeed) + "");
                        windUnit.setText("Mph");
                        break;
                    case 4:
                        windSpeed = wind.getSpeedUnit_MS();
                        windValue.setText(Math.round(windSpeed) + "");
                        windUnit.setText("Ms");
                        break;
                    case 5:
                        windSpeed = wind.getSpeedUnit_BEA();
                        windValue.setText(Math.round(windSpeed) + "");
                        windUnit.setText("Beaufort");
                        break;
                    case 6:
                        // Metres per second times 3.2808 feet per metre.
                        windSpeed = wind.getSpeedUnit_MS() * 3.2808f;
                        // For example, 5 m/s gives about 16.4, shown as 16.
                        windValue.setText(Math.round(windSpeed) + "");
                        windUnit.setText("Ft/s");
                        break;
                    default:
                        return;
                }

                // Reached only for a non-null wind and a known unit.
                windDirection.setText(wind.getDirection());
            }
        }
    }


    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_wind, this, true);
        ButterKnife.bind(this, view);
    }


    /**
     * If either object is null, updateWindView returns before recording any timestamp.
     */
    private void loadWindData() {
        try {
            if (dataHub != null) {
                LocationWeatherMapping mLocationWeatherData = dataHub.getLocationWeather(locationKey);
                SettingMapping mSettingWeatherData = dataHub.getSettings();
                updateWindView(mLocationWeatherData, mSettingWeatherData);
            }

        } catch (Exception e) {

        }
    }


    /**
     * Re-renders when either timestamp grew; for example, a stored settings time of 50 against a
     * new 60 redraws even if the weather lastupdate is unchanged. A null location throws inside
     * the condition and the catch skips the update.
     */
    private void refreshIfUpdated() {
        try {
            if (dataHub != null) {
                LocationWeatherMapping mLocationWeatherData = dataHub.getLocationWeather(locationKey);
                SettingMapping mSettingWeatherData = dataHub.getSettings();

                if (lastUpdate < mLocationWeatherData.getLastupdate() || settingsLastUpdate < mSettingWeatherData.getLastUpdate())
                    updateWindView(mLocationWeatherData, mSettingWeatherData);
            }

        } catch (Exception e) {

        }
    }


    /**
     * Key and manager are set before the first render reads them.
     */
    public void bind(DataManager dataHub, String locationKey) {
        this.locationKey = locationKey;
        this.dataHub = dataHub;
        dataHub.getRealm().addChangeListener(this);
        loadWindData();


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
