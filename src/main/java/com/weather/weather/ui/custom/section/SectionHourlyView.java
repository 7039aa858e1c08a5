/*
 * Shows the hourly section for one location page: a horizontal list of hours driven by
 * HourlyAdapter and a status line built from today's long forecast phrase. The constructor
 * inflates section_hourly and binds its views. bind stores the data source and page id, registers
 * a Realm change listener and loads once, which creates the adapter and layout manager. Later
 * Realm changes rebuild the adapter only when the weather or settings timestamps have grown. The
 * listener is removed on detach, and a click on the detail control opens the hourly screen for the
 * same page.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.ui.adapter.HourlyAdapter;
import com.weather.weather.ui.hourly.HourlyActivity;
import com.weather.weather365.R;

import io.realm.RealmChangeListener;

import data.DataManager;

public class SectionHourlyView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.current_status)
    TextView currentStatus;
    @BindView(R.id.recycleview_hourly)
    RecyclerView recycleviewHourly;
    @BindView(R.id.section_hourly)
    LinearLayout sectionHourly;
    private DataManager dataSource;
    private String pageId;
    private Context context;
    private long lastWeatherUpdate;
    /**
     * Created once in loadData; refreshIfChanged replaces it with a new instance instead of
     * updating it.
     */
    private HourlyAdapter adapter;
    private long lastSettingUpdate;

    public SectionHourlyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    /**
     * Updates only the status line, which is the today_label string, one space, then the first
     * day's long phrase. It needs at least one day; with an empty list the old status stays, but
     * the timestamps are still recorded.
     */
    private void render(LocationWeatherMapping realmWeather, SettingMapping realmSetting) {
        if (realmWeather != null && realmSetting != null) {
            lastSettingUpdate = realmSetting.getLastUpdate();
            lastWeatherUpdate = realmWeather.getLastupdate();
            if (realmWeather.getDays() != null && realmWeather.getDays().size() > 0) {
                currentStatus.setText(context.getString(R.string.today_label) + " " + realmWeather.getDays().get(0).getDay().getLongPhrase());
            }
        }
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_hourly, this, true);
        ButterKnife.bind(this, view);
    }

    private void loadData() {
        try{
            if (dataSource != null) {
                LocationWeatherMapping realmWeather = dataSource.getLocationWeather(pageId);
                SettingMapping realmSetting = dataSource.getSetting();
                lastWeatherUpdate = realmWeather.getLastupdate();
                // The null check stops a repeated loadData from replacing the adapter or the
                // layout manager. A null weather object already throws on the line above, so the
                // list is never built from missing data.
                if (adapter == null) {
                    adapter = new HourlyAdapter(context, realmWeather.getHours(), realmSetting);
                    // The list is horizontal and not reversed, so the first hour appears at the
                    // left.
                    recycleviewHourly.setLayoutManager(new LinearLayoutManager(context,
                            LinearLayoutManager.HORIZONTAL, false));
                    recycleviewHourly.setAdapter(adapter);
                }
                render(realmWeather, realmSetting);
            }
        }catch (Exception ex){

        }
    }

    // Rebuilds the hourly list only when the weather data or the settings changed since the last render.
    private void refreshIfChanged() {
        try{
            if (dataSource != null) {
                LocationWeatherMapping realmWeather = dataSource.getLocationWeather(pageId);
                SettingMapping realmSetting = dataSource.getSetting();
                // Example: if the settings were last drawn at 50 and are now at 60, the list is
                // rebuilt with the new settings object even though the weather timestamp is
                // unchanged.
                if (lastWeatherUpdate < realmWeather.getLastupdate() ||
                        lastSettingUpdate < realmSetting.getLastUpdate()) {
                    adapter = new HourlyAdapter(context, realmWeather.getHours(), realmSetting);
                    // Only the adapter is swapped; the layout manager set in loadData is kept.
                    recycleviewHourly.setAdapter(adapter);
                    render(realmWeather, realmSetting);
                }
            }
        }catch (Exception ex){

        }
    }

    /**
     * Call this after construction. The listener it adds lasts until detach, and loadData builds
     * the list right away.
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
        if (dataSource != null) {
            dataSource.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }

    @OnClick
    public void onViewClicked() {
        Intent intent = new Intent(context, HourlyActivity.class);
        intent.putExtra("EXTRA_PAGE_ID", pageId);
        context.startActivity(intent);
    }
}
