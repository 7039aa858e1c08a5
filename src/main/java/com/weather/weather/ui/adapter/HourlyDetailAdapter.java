/*
 * Feeds a RecyclerView detailed hourly rows grouped under date headers. The constructor copies the
 * list, and computeSectionStarts marks in sectionPositions each position whose formatted date
 * differs from the last one seen. onBindViewHolder reads that mark to tell the holder whether to
 * show its section title. Each holder reads the temperature unit, clock format and wind-speed unit
 * from the shared SettingMapping once, in its constructor, and bindData formats every field from
 * them. Null entries get a blank view and are skipped when grouping.
 */
package com.weather.weather.ui.adapter;

import android.annotation.SuppressLint;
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
import com.weather.weather.data.mapping.WindMapping;
import com.weather.weather365.R;

import app.weather.util.TimeFormatter;
import app.weather.util.WeatherResources;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class HourlyDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private static int viewTypeNull = 0;
    private static int viewTypeDetail = 1;
    private static int viewTypeString = 2;
    private ArrayList<Object> items = new ArrayList<>();
    private SettingMapping settings;
    private int position = 0;
    /**
     * One slot per item: zero means the row continues the current date, and any other value is the
     * row's index plus one, so index 0 can still be marked non-zero.
     */
    private int [] sectionPositions;

    public HourlyDetailAdapter(Context context, ArrayList<HourMapping> items, SettingMapping settings) {
        this.context = context;
        this.items.addAll(items);
        this.settings = settings;
        // Sized from the caller's list, matching items, so every position in onBindViewHolder has
        // a slot.
        this.sectionPositions = new int[items.size()];
        computeSectionStarts();
    }

    /**
     * Formats each HourMapping's date with TimeFormatter.formatDateTime and compares neighbours by
     * that text, so grouping follows the formatted day rather than the raw timestamp.
     * Non-HourMapping entries get a null label, are never marked and do not change the current
     * section. Example: labels A, A, B, null, B, C give marks 1, 0, 3, 0, 0, 6.
     */
    private void computeSectionStarts() {
        ArrayList<String> timestamps = new ArrayList<>();
        for (Object item : items) {
            timestamps.add(item instanceof HourMapping ? TimeFormatter.formatDateTime(context, ((HourMapping) item).getDateTime()) : null);
        }
        // Clears every mark before recomputing.
        for (int x=0;x<sectionPositions.length;x++){
            sectionPositions[x] = 0;
        }
        // An empty list leaves the array empty and marks nothing.
        if (timestamps.size() > 0 && sectionPositions.length > 0) {
            String lastSection = timestamps.get(0);
            // The first row always opens a section, even if its entry is null.
            sectionPositions[0] = 1;
            for (int i = 1; i < timestamps.size(); i++) {
                if (timestamps.get(i) != null) {
                    // If item 0 was null, lastSection starts as null and the first non-null label
                    // differs from it, so that row is marked too.
                    if (!timestamps.get(i).equals(lastSection)) {
                        sectionPositions[i] = i + 1;
                        lastSection = timestamps.get(i);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) == null) {
            return viewTypeNull;
        } else if (items.get(position) instanceof String) {
            return viewTypeString;
        }
        return viewTypeDetail;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VHourlyHorder) {
            // A non-zero mark from computeSectionStarts makes this row show its date header.
            boolean isFirst = sectionPositions[position] > 0;
            ((VHourlyHorder) holder).bindData((HourMapping) items.get(position), isFirst);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == viewTypeDetail) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_hourly, viewGroup, false);
            viewHolder = new VHourlyHorder(v);
        } else {
            // Null and String entries get an empty row.
            viewHolder = new RecyclerView.ViewHolder(new View(viewGroup.getContext())) { };
        }
        return viewHolder;
    }

    class VHourlyHorder extends RecyclerView.ViewHolder {
        @BindView(R.id.section_title)
        TextView sectionTitle;
        @BindView(R.id.icon_weather)
        GifImageView iconWeather;
        @BindView(R.id.hour_value)
        TextView hourValue;
        @BindView(R.id.preciptation_pecent)
        TextView preciptationPecent;
        @BindView(R.id.current_value)
        TextView currentValue;
        @BindView(R.id.real_value)
        TextView realValue;
        @BindView(R.id.weather_summary)
        TextView weatherSummary;
        @BindView(R.id.wind_value)
        TextView windValue;
        @BindView(R.id.wind_unit)
        TextView windUnit;
        @BindView(R.id.wind_direction)
        TextView windDirection;

        private boolean useCelsius = false;
        private boolean use12HourFormat = true;
        private int speedUnit = 0;

        private VHourlyHorder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            useCelsius = settings.getUnitsSetting().isCDegreeUnit();
            use12HourFormat = settings.getUnitsSetting().is12HFormat();
            // Settings are read once per holder; a changed unit shows only in holders created
            // afterwards.
            speedUnit = settings.getUnitsSetting().getSpeed();
        }

        @SuppressLint("DefaultLocale")
        private void bindData(HourMapping data, boolean isFirstHour) {

            if (data != null) {
                // The title is hidden rather than removed, and its text below is set whether or
                // not it is visible.
                sectionTitle.setVisibility(isFirstHour ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(data.getDateTime())) {
                    // Uses the same formatDateTime as computeSectionStarts, so a header shows the
                    // text that defined its section; today's date shows the today label instead.
                    if (TimeFormatter.isToday(data.getDateTime())) {
                        sectionTitle.setText(R.string.today_label);
                    } else {
                        sectionTitle.setText(TimeFormatter.formatDateTime(context, data.getDateTime()));
                    }
                }

                if (data.getTemperature() != null) {
                    // Rounded to a whole degree in the chosen unit, so 23.6 shows as "24".
                    currentValue.setText((useCelsius ? Math.round(data.getTemperature().getValueUnitC()) : Math.round(data.getTemperature().getValueUnitF())) + "");
                }
                if (data.getRealFeelTemperature() != null) {
                    // Real-feel temperature follows the same unit and rounding as the current
                    // temperature.
                    realValue.setText((useCelsius ? Math.round(data.getRealFeelTemperature().getValueUnitC()) : Math.round(data.getRealFeelTemperature().getValueUnitF())) + "");
                }


                if (data.getWeatherIcon() > 0) {
                    iconWeather.setImageResource(WeatherResources.weatherIconResId(context, data.getWeatherIcon(), true));
                }
                if (!TextUtils.isEmpty(data.getDateTime())) {
                    hourValue.setText(TimeFormatter.formatLocalTimeAmPm(data.getDateTime(),use12HourFormat));
                }
                // Set without a null check, so the summary always reflects this hour's phrase.
                weatherSummary.setText(data.getIconPhrase());
                if (data.getWindRealm() != null) {
                    windDirection.setText(data.getWindRealm().getDirection());
                }
                // Formats as the probability, a space and a percent sign, so 40 shows as "40 %".
                preciptationPecent.setText(String.format("%s %%", String.valueOf(data.getPrecipitationProbability())));
                WindMapping windMapping = data.getWindRealm();
                if (windMapping != null) {
                    // Speed codes 1 to 6 pick the matching field and unit label. Any other code
                    // leaves the wind value and unit as they were. For example, 12.6 shows " 13".
                    switch (speedUnit) {
                        case 1:
                            windValue.setText(String.format(" %d", Math.round(windMapping.getSpeedUnit_KMH())));
                            windUnit.setText(R.string.kmh_unit);
                            break;
                        case 2:
                            windValue.setText(String.format(" %d", Math.round(windMapping.getSpeedUnit_KPH())));
                            windUnit.setText(R.string.kph_unit);
                            break;
                        case 3:
                            windValue.setText(String.format(" %d", Math.round(windMapping.getSpeedUnit_MPH())));
                            windUnit.setText(R.string.mph_unit);
                            break;
                        case 4:
                            windValue.setText(String.format(" %d", Math.round(windMapping.getSpeedUnit_MS())));
                            windUnit.setText(R.string.ms_unit);
                            break;
                        case 5:
                            windValue.setText(String.format(" %d", Math.round(windMapping.getSpeedUnit_BEA())));
                            windUnit.setText(R.string.beaufort_unit);
                            break;
                        case 6:
                            // Metres per second times 3.2808 feet per metre.
                            windValue.setText(String.format(" %d", Math.round(windMapping.getSpeedUnit_MS() * 3.2808f)));
                            windUnit.setText(R.string.fts_unit);
                            break;
                    }
                }
            }
        }
    }

}
