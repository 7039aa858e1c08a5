/*
 * Shows a six-day forecast for one location page: weekday and date labels, day and night icons,
 * and a two-line temperature chart fed with daily highs and lows in the unit the settings choose.
 * The constructor inflates the layout and binds its views. bind then stores the data source and
 * page id, registers this view as a Realm change listener and renders once. Each later Realm
 * change calls refreshIfChanged, which re-renders only when the stored weather or settings
 * timestamps have moved forward. The listener is removed when the view leaves the window, and a
 * click on the detail control opens the daily screen for the same page.
 */
package com.weather.weather.ui.custom.section;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.weather.util.TimeFormatter;
import app.weather.util.WeatherResources;

import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.ui.custom.LineChartViewDouble;
import com.weather.weather.ui.daily.DailyActivity;
import com.weather.weather365.R;

import io.realm.RealmChangeListener;

import pl.droidsonroids.gif.GifImageView;

import data.DataManager;

public class SectionForeCastView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.day_1_name)
    TextView day1Name;
    @BindView(R.id.day_2_name)
    TextView day2Name;
    @BindView(R.id.day_3_name)
    TextView day3Name;
    @BindView(R.id.day_4_name)
    TextView day4Name;
    @BindView(R.id.day_5_name)
    TextView day5Name;
    @BindView(R.id.day_6_name)
    TextView day6Name;
    @BindView(R.id.date_1_name)
    TextView date1Name;
    @BindView(R.id.date_2_name)
    TextView date2Name;
    @BindView(R.id.date_3_name)
    TextView date3Name;
    @BindView(R.id.date_4_name)
    TextView date4Name;
    @BindView(R.id.date_5_name)
    TextView date5Name;
    @BindView(R.id.date_6_name)
    TextView date6Name;
    @BindView(R.id.day_1_max_ic_wea)
    GifImageView day1MaxIcWea;
    @BindView(R.id.day_2_max_ic_wea)
    GifImageView day2MaxIcWea;
    @BindView(R.id.day_3_max_ic_wea)
    GifImageView day3MaxIcWea;
    @BindView(R.id.day_4_max_ic_wea)
    GifImageView day4MaxIcWea;
    @BindView(R.id.day_5_max_ic_wea)
    GifImageView day5MaxIcWea;
    @BindView(R.id.day_6_max_ic_wea)
    GifImageView day6MaxIcWea;
    @BindView(R.id.doubline_char)
    LineChartViewDouble doublineChar;
    @BindView(R.id.night_1_max_ic_wea)
    GifImageView night1MaxIcWea;
    @BindView(R.id.night_2_max_ic_wea)
    GifImageView night2MaxIcWea;
    @BindView(R.id.night_3_max_ic_wea)
    GifImageView night3MaxIcWea;
    @BindView(R.id.night_4_max_ic_wea)
    GifImageView night4MaxIcWea;
    @BindView(R.id.night_5_max_ic_wea)
    GifImageView night5MaxIcWea;
    @BindView(R.id.night_6_max_ic_wea)
    GifImageView night6MaxIcWea;
    @BindView(R.id.section_7_days)
    LinearLayout section7Days;

    /**
     * Set by bind; while it is null, loadData and refreshIfChanged do nothing and the views keep
     * their layout defaults.
     */
    private DataManager dataSource;
    /**
     * Key passed to getLocationWeather and forwarded to the daily screen as EXTRA_PAGE_ID; it is
     * null until bind runs.
     */
    private String pageId;
    private Context context;
    /**
     * Timestamps copied from the data in the last render, which refreshIfChanged compares against;
     * both start at 0.
     */
    private long lastWeatherUpdate;
    private long lastSettingUpdate;

    /**
     * This is the only constructor, the two-argument form used when the view is declared in an XML
     * layout; the views are inflated and bound here, so they exist before bind is ever called.
     */
    public SectionForeCastView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    /**
     * Draws only when both objects are non-null and the forecast has at least six days. With five
     * or fewer days (for example size 5), the timestamps are still recorded but every label, icon
     * and the chart keep their previous content. A null nested object, such as a missing max
     * temperature or day part, throws here, and the callers' catch blocks absorb it, so the
     * section can end up partly updated.
     */
    private void render(LocationWeatherMapping realmWeather, SettingMapping realmSetting) {
        if (realmWeather != null && realmSetting != null) {
            // The timestamps are recorded before drawing, so a later refresh skips this same data
            // even if the drawing below throws.
            lastSettingUpdate = realmSetting.getLastUpdate();
            lastWeatherUpdate = realmWeather.getLastupdate();
            if (realmWeather.getDays() != null && realmWeather.getDays().size() > 5) {
                // Each label is taken from that day's epoch date; day indexes 0 to 5 map in order
                // to slots 1 to 6.
                day1Name.setText(TimeFormatter.weekdayAbbrev(realmWeather.getDays().get(0).getEpochDate()));
                day2Name.setText(TimeFormatter.weekdayAbbrev(realmWeather.getDays().get(1).getEpochDate()));
                day3Name.setText(TimeFormatter.weekdayAbbrev(realmWeather.getDays().get(2).getEpochDate()));
                day4Name.setText(TimeFormatter.weekdayAbbrev(realmWeather.getDays().get(3).getEpochDate()));
                day5Name.setText(TimeFormatter.weekdayAbbrev(realmWeather.getDays().get(4).getEpochDate()));
                day6Name.setText(TimeFormatter.weekdayAbbrev(realmWeather.getDays().get(5).getEpochDate()));

                date1Name.setText(TimeFormatter.formatDateLong(context, realmWeather.getDays().get(0).getEpochDate()));
                date2Name.setText(TimeFormatter.formatDateLong(context, realmWeather.getDays().get(1).getEpochDate()));
                date3Name.setText(TimeFormatter.formatDateLong(context, realmWeather.getDays().get(2).getEpochDate()));
                date4Name.setText(TimeFormatter.formatDateLong(context, realmWeather.getDays().get(3).getEpochDate()));
                date5Name.setText(TimeFormatter.formatDateLong(context, realmWeather.getDays().get(4).getEpochDate()));
                date6Name.setText(TimeFormatter.formatDateLong(context, realmWeather.getDays().get(5).getEpochDate()));

                // Index i in both arrays is day i, in the same order as the labels above. maxTemps
                // feeds the day (max) line and minTemps the night (min) line.
                if (realmSetting.getUnitsSetting().isCDegreeUnit()) {
                    int maxTemps[] = new int[6];
                    int minTemps[] = new int[6];
                    for (int i = 0; i < 6; i++) {
                        // Math.round rounds half up, so 21.5 becomes 22 and -3.5 becomes -3; the
                        // chart receives only whole degrees.
                        maxTemps[i] = Math.round(realmWeather.getDays().get(i).getMaxTemp().getValueUnitC());
                    }
                    for (int i = 0; i < 6; i++) {
                        minTemps[i] = Math.round(realmWeather.getDays().get(i).getMinTemp().getValueUnitC());
                    }
                    doublineChar.setTempDay(maxTemps);
                    doublineChar.setTempNight(minTemps);
                } else {
                    // Any setting other than the Celsius flag lands here and reads the Fahrenheit
                    // values of the same day objects, filling the arrays exactly as the Celsius
                    // branch does.
                    int maxTemps[] = new int[6];
                    int minTemps[] = new int[6];
                    for (int i = 0; i < 6; i++) {
                        maxTemps[i] = Math.round(realmWeather.getDays().get(i).getMaxTemp().getValueUnitF());
                    }
                    for (int i = 0; i < 6; i++) {
                        minTemps[i] = Math.round(realmWeather.getDays().get(i).getMinTemp().getValueUnitF());
                    }
                    doublineChar.setTempDay(maxTemps);
                    doublineChar.setTempNight(minTemps);
                }
                // invalidate schedules a redraw, so the chart paints the arrays that were just
                // set.
                doublineChar.invalidate();

                // The day row uses each day's day-part icon code and the night row uses the
                // night-part code; both rows pass the same true flag to the resource lookup.
                day1MaxIcWea.setImageResource(WeatherResources.weatherIconResId(context, realmWeather.getDays().get(0).getDay().getIcon(), true));
                day2MaxIcWea.setImageResource(WeatherResources.weatherIconResId(context, realmWeather.getDays().get(1).getDay().getIcon(), true));
                day3MaxIcWea.setImageResource(WeatherResources.weatherIconResId(context, realmWeather.getDays().get(2).getDay().getIcon(), true));
                day4MaxIcWea.setImageResource(WeatherResources.weatherIconResId(context, realmWeather.getDays().get(3).getDay().getIcon(), true));
                day5MaxIcWea.setImageResource(WeatherResources.weatherIconResId(context, realmWeather.getDays().get(4).getDay().getIcon(), true));
                day6MaxIcWea.setImageResource(WeatherResources.weatherIconResId(context, realmWeather.getDays().get(5).getDay().getIcon(), true));

                night1MaxIcWea.setImageResource(WeatherResources.weatherIconResId(context, realmWeather.getDays().get(0).getNight().getIcon(), true));
                night2MaxIcWea.setImageResource(WeatherResources.weatherIconResId(context, realmWeather.getDays().get(1).getNight().getIcon(), true));
                night3MaxIcWea.setImageResource(WeatherResources.weatherIconResId(context, realmWeather.getDays().get(2).getNight().getIcon(), true));
                night4MaxIcWea.setImageResource(WeatherResources.weatherIconResId(context, realmWeather.getDays().get(3).getNight().getIcon(), true));
                night5MaxIcWea.setImageResource(WeatherResources.weatherIconResId(context, realmWeather.getDays().get(4).getNight().getIcon(), true));
                night6MaxIcWea.setImageResource(WeatherResources.weatherIconResId(context, realmWeather.getDays().get(5).getNight().getIcon(), true));
            }
        }
    }

    /**
     * Inflates section_7days with this view as the attached parent, so the layout's views become
     * children of this LinearLayout, then binds the annotated fields and the click handler to
     * them.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_7days, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Renders unconditionally, unlike refreshIfChanged. Any exception thrown by the data source or
     * while drawing is caught and discarded, which leaves the views as they were.
     */
    private void loadData() {
        try{
            if (dataSource != null) {
                LocationWeatherMapping realmWeather = dataSource.getLocationWeather(pageId);
                SettingMapping realmSetting = dataSource.getSetting();
                render(realmWeather, realmSetting);
            }
        }catch (Exception ex){

        }
    }

    // Re-renders only when the weather data or the settings changed since the last render.
    private void refreshIfChanged() {
        try{
            if (dataSource != null) {
                LocationWeatherMapping realmWeather = dataSource.getLocationWeather(pageId);
                SettingMapping realmSetting = dataSource.getSetting();
                // Example: if the last drawn weather is at 100 and the stored weather is now at
                // 120, then 100 < 120 and the section redraws; equal values skip the redraw. A
                // null weather or settings object throws at this comparison and is caught below.
                if (lastWeatherUpdate < realmWeather.getLastupdate()
                        || lastSettingUpdate < realmSetting.getLastUpdate()) {
                    render(realmWeather, realmSetting);
                }
            }
        }catch (Exception ex){

        }
    }

    /**
     * Call this after construction. The Realm listener it adds stays registered until the view is
     * detached, and loadData draws the current data right away, without waiting for a change.
     */
    public void bind(DataManager dataSource, String pageId) {
        this.pageId = pageId;
        this.dataSource = dataSource;
        this.dataSource.getRealm().addChangeListener(this);
        loadData();
    }

    @Override
    public void onChange(@NonNull Object o) {
        refreshIfChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The guard is needed because a view that was never bound has no data source and
        // registered no listener.
        if (dataSource != null) {
            dataSource.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }

    @OnClick
    public void onViewClicked() {
        Intent intent = new Intent(context, DailyActivity.class);
        intent.putExtra("EXTRA_PAGE_ID", pageId);
        context.startActivity(intent);
    }
}
