/*
 * Shows the air-quality section for one location: the index number, its level and description,
 * both tinted by the index, and a segmented bar from 0 to 500 with a marker at the current value.
 * Construction inflates the layout, binds its views and builds the bar once. setLocation then
 * stores the data source and key, registers for database changes and fills the views at once. Each
 * change notification rereads the location and settings and redraws only when either timestamp has
 * moved forward. Detaching from the window unregisters the listener.
 */
package com.weather.weather.ui.custom.section;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.weather.util.AqiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather365.R;

import io.realm.RealmChangeListener;

import java.util.ArrayList;

import data.DataManager;

import weather.repository.LocationRepository;

import mobi.gspd.segmentedbarview.Segment;
import mobi.gspd.segmentedbarview.SegmentedBarView;

public class SectionAirView extends LinearLayout implements RealmChangeListener {
    private Context context;

    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.air_chart_layout)
    LinearLayout airChartLayout;
    @BindView(R.id.current_index)
    TextView currentIndex;
    @BindView(R.id.aqi_status)
    TextView aqiStatus;
    @BindView(R.id.aqi_description)
    TextView aqiDescription;
    @BindView(R.id.detail)
    LinearLayout detail;
    @BindView(R.id.section_air)
    LinearLayout sectionAir;
    @BindView(R.id.powerd_by)
    TextView poweredBy;

    /**
     * Created once by setupChart and kept, so later updates only move its value instead of
     * rebuilding the segments.
     */
    private SegmentedBarView aqiChart;
    private String locationKey;
    private DataManager dataManager;
    /**
     * Last-update timestamps of the weather and settings records most recently applied;
     * refreshIfChanged compares new records against them to skip redundant redraws.
     */
    private long weatherUpdateTime;
    private long settingsUpdateTime;

    public SectionAirView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Stores both timestamps first, then writes the index into the bar, the number, the level and
     * the description. The number and the level share the value from AqiHelper.aqiColor, which is
     * passed to getColor and so must be a color resource id. A null record on either side returns
     * before anything is stored or drawn.
     */
    private void applyMapping(LocationWeatherMapping weatherMapping, SettingMapping settingMapping) {
        if (weatherMapping == null || settingMapping == null) return;
        settingsUpdateTime = settingMapping.getLastUpdate();
        weatherUpdateTime = weatherMapping.getLastupdate();

        if (aqiChart != null) {
            aqiChart.setValue(weatherMapping.getAqiIndex());
            aqiChart.invalidate();
        }
        currentIndex.setText(String.format("%d", weatherMapping.getAqiIndex()));
        currentIndex.setTextColor(context.getResources().getColor(AqiHelper.aqiColor(weatherMapping.getAqiIndex())));
        aqiStatus.setText(AqiHelper.aqiLevel(context, weatherMapping.getAqiIndex()));
        aqiStatus.setTextColor(context.getResources().getColor(AqiHelper.aqiColor(weatherMapping.getAqiIndex())));
        aqiDescription.setText(AqiHelper.aqiDescription(context, weatherMapping.getAqiIndex()));
    }

    private void setupChart() {
        // The null check means the bar is built and added to airChartLayout at most once, however
        // often this runs.
        if (aqiChart == null) {
            aqiChart = new SegmentedBarView(context);
            // Six contiguous ranges cover 0 to 500, with each boundary shared by its neighbours.
            // Only the first and last have string labels; the middle ones use a single space as
            // text. An index of 75, for example, falls in the second range, 50 to 100.
            ArrayList<Segment> segments = new ArrayList<>();
            segments.add(new Segment(0f, 50f, context.getString(R.string.aiq_0_50), Color.parseColor("#039d6a")));
            segments.add(new Segment(50f, 100f, " ", Color.parseColor("#fbde33")));
            segments.add(new Segment(100f, 150f, " ", Color.parseColor("#fc9c36")));
            segments.add(new Segment(150f, 200f, " ", Color.parseColor("#ce0133")));
            segments.add(new Segment(200f, 300f, " ", Color.parseColor("#630296")));
            segments.add(new Segment(300f, 500f, context.getString(R.string.aiq_301_500), Color.parseColor("#7a0120")));

            aqiChart.setValueSignColor(Color.parseColor("#ffffff"));
            aqiChart.setBarHeight(40);
            aqiChart.setValueSignSize(110, 65);
            aqiChart.setSegments(segments);
            aqiChart.setValueTextSize(20);
            aqiChart.setDescriptionTextSize(30);
            aqiChart.setSegmentTextSize(20);
            aqiChart.setValueTextColor(Color.parseColor("#1f1f1f"));
            aqiChart.setSegmentTextColor(Color.parseColor("#ffffff"));
            aqiChart.setDescriptionTextColor(Color.parseColor("#FFFFFF"));
            aqiChart.setGapWidth(0);
            aqiChart.setShowDescriptionText(true);
            aqiChart.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Horizontal padding is a fixed 32 pixels, while the top padding comes from the
            // margin_standard dimension.
            aqiChart.setPadding(32, getResources().getDimensionPixelSize(R.dimen.margin_standard), 32, 0);

            airChartLayout.addView(aqiChart);
        }
    }

    /**
     * Must run before anything touches the bound fields, because binding fills them and setupChart
     * needs airChartLayout.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_air, this, true);
        ButterKnife.bind(this, view);
        setupChart();
    }

    /**
     * Called from setLocation: reads the location by key and the settings, then applies them
     * without comparing timestamps. Any exception, including one from a missing location record,
     * is swallowed and leaves the views as they were.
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
            // DataManager is usable as a LocationRepository, so this null check only guards change
            // callbacks that arrive before setLocation has stored it.
            LocationRepository repository = dataManager;
            if (repository != null) {
                LocationWeatherMapping weatherMapping = repository.getLocation(locationKey);
                SettingMapping settingMapping = dataManager.getSetting();
                // Example: with weatherUpdateTime 100 and a record stamped 120, the view redraws;
                // if both stamps equal the stored ones, nothing is redrawn.
                if ((weatherUpdateTime < weatherMapping.getLastupdate()) || (settingsUpdateTime < settingMapping.getLastUpdate())) {
                    applyMapping(weatherMapping, settingMapping);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens a fixed web page through an ACTION_VIEW intent started from the stored context; the
     * binding class wires it to taps on the powered-by text.
     */
    @OnClick(R.id.powerd_by)
    void clickPowered() {
        Intent urlIntent = new Intent(Intent.ACTION_VIEW);
        urlIntent.setData(Uri.parse("http://aqicn.org"));
        context.startActivity(urlIntent);
    }

    /**
     * dataManager must not be null, because its realm is used immediately. The listener stays
     * registered until the view is detached from the window.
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
     * Unregisters from the realm so a detached view gets no more callbacks; nothing is removed if
     * setLocation never ran.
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
