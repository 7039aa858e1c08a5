/*
 * Feeds a RecyclerView one compact row per hour, copying the given HourMapping list at
 * construction. onCreateViewHolder inflates item_home_hourly only for the hour type, and
 * onBindViewHolder passes the hour at each position to the holder's bindData. Each holder reads
 * the Celsius and 12-hour settings from the shared SettingMapping once, in its constructor, and
 * formats every hour it later shows with them.
 */
package com.weather.weather.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weather.data.mapping.HourMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather365.R;

import app.weather.util.TimeFormatter;
import app.weather.util.WeatherResources;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

/**
 * Shows one row per HourMapping. Null entries get viewTypeNull and an empty row.
 */
public class HourlyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<HourMapping> hours = new ArrayList<>();
    private SettingMapping settings;
    private static int viewTypeNull = 0;
    private static int viewTypeHour = 1;

    /**
     * Appends a copy of the caller's list; null entries are kept and counted by getItemCount.
     */
    public HourlyAdapter(Context context, ArrayList<HourMapping> items, SettingMapping settings) {
        this.context = context;
        this.settings = settings;
        this.hours.addAll(items);
    }

    @Override
    public int getItemCount() {
        return hours.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (hours.get(position) == null) {
            return viewTypeNull;
        }
        return viewTypeHour;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Blank rows fail the instanceof check; the null test repeats the guard inside bindData.
        if (holder instanceof HHourlyHolder) {
            HourMapping hour = hours.get(position);
            HHourlyHolder hourlyHolder = (HHourlyHolder) holder;
            if (hour != null) {
                hourlyHolder.bindData(hour);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        // Only the hour type inflates a layout; every other code gets a bare View with no content.
        if (viewType == viewTypeHour) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_home_hourly, viewGroup, false);
            viewHolder = new HHourlyHolder(v);
        } else {
            viewHolder = new RecyclerView.ViewHolder(new View(viewGroup.getContext())) { };
        }

        return viewHolder;
    }

    class HHourlyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.temp_value)
        TextView tempValue;
        @BindView(R.id.weather_icon)
        GifImageView weatherIcon;
        @BindView(R.id.hour_value)
        TextView hourValue;

        private boolean useCelsius = false;
        private boolean use12HourFormat = true;

        private HHourlyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Both flags are fixed when the holder is made, so setting changes only reach holders
            // created later.
            useCelsius = settings.getUnitsSetting().isCDegreeUnit();
            use12HourFormat = settings.getUnitsSetting().is12HFormat();
        }

        private void bindData(HourMapping data) {

            if (data != null) {

                // Rounds the temperature in the chosen unit to a whole number, so 18.4 shows as
                // "18"; a missing temperature leaves the previous text.
                if (data.getTemperature() != null) {
                    tempValue.setText((useCelsius ? Math.round(data.getTemperature().getValueUnitC()) : Math.round(data.getTemperature().getValueUnitF())) + "");
                }
                // Non-positive icon codes leave the icon unchanged.
                if (data.getWeatherIcon() > 0) {
                    weatherIcon.setImageResource(WeatherResources.weatherIconResId(context, data.getWeatherIcon(), true));
                }
                if (!TextUtils.isEmpty(data.getDateTime())) {
                    // Empty or null date strings skip the time text entirely.
                    hourValue.setText(TimeFormatter.formatLocalTimeAmPm(data.getDateTime(),use12HourFormat));
                }
            }
        }
    }

}
