/*
 * Feeds a RecyclerView one row per daily forecast, copying the given list into its own list of
 * Objects at construction. getItemViewType sorts each entry into a blank-row type or the day-row
 * type, and onCreateViewHolder inflates item_daily only for the day type. onBindViewHolder then
 * hands the entry at that position to the holder's bindData. Each holder reads the Celsius setting
 * from the shared SettingMapping once, when it is created, and uses it for every item it later
 * shows.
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

import com.weather.weather.data.mapping.FullDayMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.data.mapping.TempMapping;
import com.weather.weather365.R;

import app.weather.util.TimeFormatter;
import app.weather.util.WeatherResources;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class DailyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Row type codes returned by getItemViewType and compared in onCreateViewHolder; only
     * viewTypeDay gets the inflated layout.
     */
    private static int viewTypeNull = 0;
    private static int viewTypeDay = 1;
    private static int viewTypeString = 2;
    private ArrayList<Object> items = new ArrayList<>();
    private SettingMapping settings;

    /**
     * Copies the caller's list, so later changes to that list are not seen here; null entries are
     * kept and shown as blank rows.
     */
    public DailyAdapter(Context context, ArrayList<FullDayMapping> items, SettingMapping settings) {
        this.context = context;
        this.items.clear();
        this.items.addAll(items);
        this.settings = settings;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries map to viewTypeNull, Strings to viewTypeString and everything else to
        // viewTypeDay, which onBindViewHolder then casts to FullDayMapping.
        if (items.get(position) == null) {
            return viewTypeNull;
        } else if (items.get(position) instanceof String) {
            return viewTypeString;
        }
        return viewTypeDay;
    }

    int bindCount = 0;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Blank rows are plain ViewHolders and fail this check, so nothing is bound for them.
        if (holder instanceof VDailyHolder) {
            bindCount = 0;
            ((VDailyHolder) holder).bindData((FullDayMapping) items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == viewTypeDay) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_daily, viewGroup, false);
            viewHolder = new VDailyHolder(v);
        } else {
            // Null and String entries get an empty row.
            viewHolder = new RecyclerView.ViewHolder(new View(viewGroup.getContext())) { };
        }
        return viewHolder;
    }

    class VDailyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_weather)
        GifImageView iconWeather;
        @BindView(R.id.date_time)
        TextView dateTime;
        @BindView(R.id.max_temp_value)
        TextView maxTempValue;
        @BindView(R.id.min_temp_value)
        TextView minTempValue;
        @BindView(R.id.weather_day_pharse)
        TextView weatherDayPharse;
        @BindView(R.id.weather_night_pharse)
        TextView weatherNightPharse;
        @BindView(R.id.preciptation_pecent)
        TextView preciptation_pecent;

        private boolean useCelsius = false;

        private VDailyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The unit is fixed when the holder is made, so a changed setting only shows in
            // holders created afterwards.
            useCelsius = settings.getUnitsSetting().isCDegreeUnit();
        }

        /**
         * Each view is written only when its source value is present; when a value is missing, a
         * reused holder keeps that view's earlier content.
         */
        private void bindData(FullDayMapping data) {

            if (data != null) {
                TempMapping temp = data.getMaxTemp();
                // Icon codes of zero or below leave the icon untouched.
                if (data.getDay() != null && data.getDay().getIcon() > 0) {
                    iconWeather.setImageResource(WeatherResources.weatherIconResId(context, data.getDay().getIcon(), true));
                }
                if (!TextUtils.isEmpty(data.getEpochDate())) {
                    dateTime.setText(TimeFormatter.formatTimeOrDash(context, data.getEpochDate()));
                }
                if (temp != null) {
                    // Rounds to the nearest whole degree and appends an empty string to get text,
                    // so 21.5 shows as "22".
                    maxTempValue.setText((useCelsius ? Math.round(data.getMaxTemp().getValueUnitC()) : Math.round(data.getMaxTemp().getValueUnitF())) + "");
                }
                if (data.getMinTemp() != null) {
                    minTempValue.setText((useCelsius ? Math.round(data.getMinTemp().getValueUnitC()) : Math.round(data.getMinTemp().getValueUnitF())) + "");
                }
                if (data.getDay() != null) {
                    // Prefixes the long phrase with the day label resource and a space.
                    weatherDayPharse.setText(context.getString(R.string.day_day_label) + " " + data.getDay().getLongPhrase());
                }
                if (data.getNight() != null) {
                    weatherNightPharse.setText(context.getString(R.string.night_night_label) + " " + data.getNight().getLongPhrase());
                }
                if (data.getDay() != null) {
                    // A probability of 40 shows as "40%".
                    preciptation_pecent.setText(data.getDay().getPrecipitationProbability() + "%");
                }
            }
        }
    }

}
