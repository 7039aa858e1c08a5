/*
 * Draws the precipitation probability of the next 20 forecast hours as a filled line chart and
 * labels six times beneath it, four hours apart. The constructor inflates the layout, binds the
 * view fields and styles the chart once. setLocation then supplies the DataManager and location
 * key, registers the view as a database change listener and binds immediately. Every later
 * database change goes through onChange to refreshIfChanged, which rebinds only if the stored
 * weather or settings timestamps have moved past the ones recorded at the last bind. Detaching
 * from the window unregisters the listener.
 */
package com.weather.weather.ui.custom.section;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather365.R;

import util.LogUtil;
import app.weather.util.TimeFormatter;

import io.realm.RealmChangeListener;

import java.util.ArrayList;

import data.DataManager;

public class SectionPercipitationView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.time_1)
    TextView time1;
    @BindView(R.id.time_2)
    TextView time2;
    @BindView(R.id.time_3)
    TextView time3;
    @BindView(R.id.time_4)
    TextView time4;
    @BindView(R.id.time_5)
    TextView time5;
    @BindView(R.id.time_6)
    TextView time6;
    @BindView(R.id.section_pre)
    LinearLayout sectionPre;

    @BindView(R.id.preciptation_chart_view)
    LineChart mChart;

    /**
     * Last-update stamps of the weather and settings that were last bound; refreshIfChanged
     * compares the database's stamps against these to skip redundant redraws.
     */
    private long lastWeatherUpdate;
    private long lastSettingsUpdate;

    private DataManager dataManager;
    private String locationKey;
    private Context context;

    public SectionPercipitationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Needs more than 20 hourly entries because the chart reads hours 0 to 19 and the sixth label
     * reads hour 20; with 20 or fewer, only the timestamps are recorded and the chart and labels
     * keep their old content.
     */
    private void bindWeather(LocationWeatherMapping locationWeatherMapping, SettingMapping settingMapping) {
        if (locationWeatherMapping == null || settingMapping == null) return;

        lastSettingsUpdate = settingMapping.getLastUpdate();
        lastWeatherUpdate = locationWeatherMapping.getLastupdate();

        if (locationWeatherMapping.getHours() != null && locationWeatherMapping.getHours().size() > 20) {

            // For example, with 24 hours of data, hours 0 to 19 become chart points at x = 0 to
            // 19.
            int[] hoursData = new int[20];

            for (int i = 0; i < 20; i++) {
                hoursData[i] = locationWeatherMapping.getHours().get(i).getPrecipitationProbability();
            }

            logAndSetData(hoursData);

            boolean is12H = settingMapping.getUnitsSetting().is12HFormat();

            if (locationWeatherMapping.getHours().get(0) != null) {

                String dateTime0 = locationWeatherMapping.getHours().get(0).getDateTime();
                String dateTime4 = locationWeatherMapping.getHours().get(4).getDateTime();
                String dateTime8 = locationWeatherMapping.getHours().get(8).getDateTime();
                String dateTime12 = locationWeatherMapping.getHours().get(12).getDateTime();
                String dateTime16 = locationWeatherMapping.getHours().get(16).getDateTime();
                String dateTime20 = locationWeatherMapping.getHours().get(20).getDateTime();

                // Labels take hours 0, 4, 8, 12, 16 and 20, so the last label names the hour just
                // after the final charted point.
                time1.setText(TimeFormatter.formatLocalTimeAmPm(dateTime0, is12H));
                time2.setText(TimeFormatter.formatLocalTimeAmPm(dateTime4, is12H));
                time3.setText(TimeFormatter.formatLocalTimeAmPm(dateTime8, is12H));
                time4.setText(TimeFormatter.formatLocalTimeAmPm(dateTime12, is12H));
                time5.setText(TimeFormatter.formatLocalTimeAmPm(dateTime16, is12H));
                time6.setText(TimeFormatter.formatLocalTimeAmPm(dateTime20, is12H));

            }

        }


    }

    private void init(Context context) {
        this.context = context;

        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with attachToRoot true adds the layout's views as children of this view, and
        // binding must happen before setupChart, which dereferences mChart.
        View view = li.inflate(R.layout.section_precipitation, this, true);
        ButterKnife.bind(this, view);

        setupChart();
    }


    private void setupChart() {


        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(false);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);


        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawGridLines(false);


        // Create a limit line
        LimitLine limitLine = new LimitLine(10f, "Index 10");
        limitLine.setLineWidth(4f);
        limitLine.setTextSize(10f);


        XAxis xAxis1 = mChart.getXAxis();
        xAxis1.setDrawGridLines(false);
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis1.setAxisLineWidth(0.5f);
        // A color int of 0 is fully transparent, so the x-axis labels are drawn invisible while
        // the axis line stays.
        xAxis1.setTextColor(0);

        xAxis1.setXOffset(0.0f);


        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setEnabled(false);
        leftAxis.removeAllLimitLines();
        // The y range is pinned to 0–100 so probabilities in percent fill the chart height the
        // same way for every location.
        leftAxis.setAxisMaximum(100f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setYOffset(0f);
        leftAxis.setDrawZeroLine(false);


        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setTextColor(0);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        // The animation is started once here, before any data exists; setData does not animate
        // again.
        mChart.animateX(2500);


        Legend legend = mChart.getLegend();
        legend.setTextColor(Color.WHITE);
        legend.setEnabled(false);

        legend.setForm(Legend.LegendForm.CIRCLE);
    }

    /**
     * Logs only the first probability before handing the whole array to setData.
     */
    private void logAndSetData(int[] probabilities) {


        // probabilities is always 20 long here, so index 0 exists.
        LogUtil.info("Set Data = " + probabilities[0]);
        setData(probabilities);
    }

    /**
     * Any exception from the lookups or the bind is caught and ignored, so a database callback
     * leaves the view with its previous content instead of propagating the failure.
     */
    private void refreshIfChanged() {
        try {
            if (dataManager != null) {

                LocationWeatherMapping locationWeatherMapping = dataManager.getLocationWeather(locationKey);
                SettingMapping settingMapping = dataManager.getSetting();
                // rebind only when the weather or the settings changed since the last bind
                if (lastWeatherUpdate < locationWeatherMapping.getLastupdate() || lastSettingsUpdate < settingMapping.getLastUpdate()) {
                    bindWeather(locationWeatherMapping, settingMapping);

                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Binds without the timestamp comparison, so setLocation draws whatever data is current even
     * if the stamps match those already recorded.
     */
    private void forceRefresh() {
        try {
            if (dataManager != null) {
                LocationWeatherMapping locationWeatherMapping = dataManager.getLocationWeather(locationKey);
                SettingMapping settingMapping = dataManager.getSetting();
                lastWeatherUpdate = locationWeatherMapping.getLastupdate();
                bindWeather(locationWeatherMapping, settingMapping);

            }

        } catch (Exception e) {

        }
    }

    /**
     * Each probability becomes an entry whose x is its array index. On the first call a new styled
     * dataset is created; on later calls the existing first dataset just gets the new values, so
     * its styling is kept.
     */
    private void setData(int[] data) {

        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < data.length; i++) {

            Entry value = new Entry(i, data[i]);
            values.add(value);
        }


        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.setDrawValues(false);
            set1.setDrawCircles(false);

            // Both notifications are needed so the data recomputes its value bounds and the chart
            // recomputes its axes before the redraw.
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {

            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "Unit: %");

            set1.setColor(Color.WHITE);

            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setDrawIcons(false);
            set1.setColor(Color.WHITE);
            set1.setCircleColor(Color.WHITE);
            set1.setLineWidth(1f);
            set1.setCircleRadius(2f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(1f);
            set1.setValueTextColor(Color.WHITE);
            set1.disableDashedLine();

            set1.setFormSize(15f);


            set1.setDrawValues(false);
            set1.setDrawCircles(false);

            if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {

                // fill with a drawable on API level 18 and above
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.fade_red);
                set1.setFillDrawable(drawable);

            } else {
                set1.setFillColor(Color.WHITE);
            }
            // create a data object with the data sets
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data1 = new LineData(dataSets);

            // set data
            mChart.setData(data1);
        }

        // Requests a redraw in both branches.
        mChart.invalidate();

    }


    /**
     * dataManager must be non-null: it is dereferenced to register the listener before
     * forceRefresh reads from it.
     */
    public void setLocation(DataManager dataManager, String locationKey) {
        this.locationKey = locationKey;
        this.dataManager = dataManager;
        // Passes this view to the database. onDetachedFromWindow makes the matching removeChangeListener call with
        // the same view.
        this.dataManager.getDatabase().addChangeListener(this);
        forceRefresh();
    }


    /**
     * Runs on every database change; the timestamp comparison in refreshIfChanged decides whether
     * anything is redrawn.
     */
    @Override
    public void onChange(@NonNull Object o) {
        refreshIfChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The null check covers a view detached before setLocation ever ran, which has no listener
        // registered.
        if (dataManager != null) {
            this.dataManager.getDatabase().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }

}
