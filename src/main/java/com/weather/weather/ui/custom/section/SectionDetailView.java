/*
 * Shows the detail section for one location: real-feel temperature, humidity, visibility, dew
 * point, UV index and pressure, each in the units the settings choose. Construction inflates and
 * binds the layout. setLocation stores the data source and key, registers for database changes and
 * fills the views at once. Later change notifications redraw only when the weather or settings
 * timestamp has moved past the one last applied. Detaching from the window unregisters the
 * listener.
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
import com.weather.weather365.R;

import io.realm.RealmChangeListener;

import data.DataManager;

import weather.repository.LocationRepository;

public class SectionDetailView extends LinearLayout implements RealmChangeListener {
    private Context context;

    @BindView(R.id.realfeel_title)
    TextView realfeelTitle;
    @BindView(R.id.real_value)
    TextView realValue;
    @BindView(R.id.unit_real)
    TextView unitReal;
    @BindView(R.id.layout_real_detail)
    LinearLayout layoutRealDetail;
    @BindView(R.id.humidity_title)
    TextView humidityTitle;
    @BindView(R.id.humidity_value)
    TextView humidityValue;
    @BindView(R.id.layout_humidity_detail)
    LinearLayout layoutHumidityDetail;
    @BindView(R.id.visibility_title)
    TextView visibilityTitle;
    @BindView(R.id.visibility_value)
    TextView visibilityValue;
    @BindView(R.id.visibility_unit)
    TextView visibilityUnit;
    @BindView(R.id.layout_visibility_detail)
    LinearLayout layoutVisibilityDetail;
    @BindView(R.id.dewpoint_title)
    TextView dewpointTitle;
    @BindView(R.id.dewpoint_value)
    TextView dewpointValue;
    @BindView(R.id.unit_dewpoint)
    TextView unitDewpoint;
    @BindView(R.id.layout_real_dewpoint)
    LinearLayout layoutRealDewpoint;
    @BindView(R.id.pressure_title)
    TextView pressureTitle;
    @BindView(R.id.pressure_value)
    TextView pressureValue;
    @BindView(R.id.pressure_unit)
    TextView pressureUnit;
    @BindView(R.id.layout_pressure_detail)
    LinearLayout layoutPressureDetail;
    @BindView(R.id.uv_title)
    TextView uvTitle;
    @BindView(R.id.uv_value)
    TextView uvValue;
    @BindView(R.id.layout_uv_detail)
    LinearLayout layoutUvDetail;
    @BindView(R.id.section_details)
    LinearLayout sectionDetails;

    private String locationKey;
    private DataManager dataManager;
    /**
     * Timestamps of the records last passed to applyMapping. They are set before any field checks,
     * so even a record that draws nothing counts as applied.
     */
    private long weatherUpdateTime;
    private long settingsUpdateTime;

    public SectionDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Writes the values in a fixed order and can stop early at two points, so earlier fields
     * update while later ones keep their old text. If current temperature, real-feel or dew point
     * is missing, nothing is written, yet the timestamps are already stored. The same record is
     * therefore not retried on the next change notification.
     */
    private void applyMapping(LocationWeatherMapping weatherMapping, SettingMapping settingMapping) {
        if (weatherMapping == null || settingMapping == null) return;
        settingsUpdateTime = settingMapping.getLastUpdate();
        weatherUpdateTime = weatherMapping.getLastupdate();

        if (weatherMapping.getCurrentTemp() == null ||
                weatherMapping.getRealFeelTemp() == null ||
                weatherMapping.getDewPoint() == null) {
            return;
        }
        // The temperature flag picks Celsius or Fahrenheit for real-feel and dew point. The km/h
        // wind flag also picks kilometres or miles for visibility.
        boolean isCDegree = settingMapping.getUnitsSetting().isCDegreeUnit();
        boolean isWind_KM = settingMapping.getUnitsSetting().isKmh();
        // Values are rounded to whole numbers, so a real-feel of 21.6 shows as 22.
        realValue.setText("" + Math.round(isCDegree ? weatherMapping.getRealFeelTemp().getValueUnitC() : weatherMapping.getRealFeelTemp().getValueUnitF()));
        unitReal.setText(isCDegree ? "C" : "F");
        // Humidity and UV index are shown as stored, without rounding or a unit label.
        humidityValue.setText("" + weatherMapping.getHumidity());
        // A missing visibility leaves its text as it was; dew point, UV and pressure still update.
        if (weatherMapping.getVisibility() != null) {
            visibilityValue.setText((isWind_KM ? Math.round(weatherMapping.getVisibility().getVisibilityUnit_KM()) : Math.round(weatherMapping.getVisibility().getVisibilityUnit_MI())) + "");
            visibilityUnit.setText(isWind_KM ? "Km" : "Mi");
        }
        dewpointValue.setText((isCDegree ? Math.round(weatherMapping.getDewPoint().getValueUnitC()) : Math.round(weatherMapping.getDewPoint().getValueUnitF())) + "");
        unitDewpoint.setText(isCDegree ? "C" : "F");
        uvValue.setText("" + weatherMapping.getUvIndex());

        // Returning here, after UV is written, keeps every other value current while the pressure
        // text stays as before.
        if (weatherMapping.getPreesure() == null) {
            return;
        }
        // Pressure unit codes from the units setting.
        switch (settingMapping.getUnitsSetting().getPressure()) {
            // Code 1 gives mBar, 2 inHg, 3 Psi, 4 Bar and 5 mmHg, and only mBar is rounded. Any
            // other code leaves both pressure texts unchanged.
            case 4:
                pressureValue.setText("" + weatherMapping.getPreesure().getBar());
                pressureUnit.setText("Bar");
                break;

            case 1:
                pressureValue.setText("" + Math.round(weatherMapping.getPreesure().getmBar()));
                pressureUnit.setText("mBar");
                break;

            case 2:
                pressureValue.setText("" + weatherMapping.getPreesure().getInHg());
                pressureUnit.setText("inHg");
                break;

            case 5:
                pressureValue.setText("" + weatherMapping.getPreesure().getMmhg());
                pressureUnit.setText("mmHg");
                break;

            case 3:
                pressureValue.setText("" + weatherMapping.getPreesure().getPsi());
                pressureUnit.setText("Psi");
                break;

            default:
                break;
        }
    }

    /**
     * Only binds views; there is no extra widget to build here, so data appears only after
     * setLocation.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_details, this, true);
        ButterKnife.bind(this, view);

    }

    /**
     * Applies the stored location and settings without comparing timestamps. Any exception, such
     * as one from a missing location record, is swallowed and the views keep their current text.
     */
    private void loadMapping() {
        try {
            LocationRepository repository = dataManager;
            if (repository != null) {
                LocationWeatherMapping weatherMapping = repository.getLocation(locationKey);
                SettingMapping settingMapping = dataManager.getSetting();
                weatherUpdateTime = weatherMapping.getLastupdate();
                applyMapping(weatherMapping, settingMapping);
            }
        } catch (Exception ignored) {
        }
    }

    // Re-applies the data only when weather or settings changed since the last apply.
    private void refreshIfChanged() {
        try {
            LocationRepository repository = dataManager;
            if (repository != null) {
                // Example: with stored stamps of 100 for weather and 50 for settings, new records
                // stamped 100 and 60 trigger a full redraw from the settings change alone.
                LocationWeatherMapping weatherMapping = repository.getLocation(locationKey);
                SettingMapping settingMapping = dataManager.getSetting();
                if ((weatherUpdateTime < weatherMapping.getLastupdate()) || (settingsUpdateTime < settingMapping.getLastUpdate())) {
                    applyMapping(weatherMapping, settingMapping);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * dataManager must not be null, because its realm is used at once. The listener stays
     * registered until the view is detached.
     */
    public void setLocation(DataManager dataManager, String locationKey) {
        this.locationKey = locationKey;
        this.dataManager = dataManager;
        dataManager.getRealm().addChangeListener(this);
        loadMapping();
    }

    @Override
    public void onChange(@NonNull Object o) {
        refreshIfChanged();
    }

    /**
     * Skips unregistering when setLocation never ran, since no listener was added then.
     */
    @Override
    protected void onDetachedFromWindow() {
        LocationRepository repository = dataManager;
        if (repository != null) {
            repository.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }

}
