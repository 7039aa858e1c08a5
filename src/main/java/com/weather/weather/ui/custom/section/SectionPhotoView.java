/*
 * Fills the top weather section for one location: place name, current temperature and unit,
 * today's high and low, a background image, icon and condition text, plus the location's local
 * time and date refreshed each minute. setLocation stores the DataManager and key, registers the
 * view as a database change listener and binds at once. Later changes reach refreshIfChanged
 * through onChange and rebind only when the weather or settings timestamps have advanced. Each
 * bind rebuilds the minute timer in updateDateTime, detaching removes the listener and cancels
 * that timer, and a click on the reload view is passed to the SectionCallback if one is set.
 */
package com.weather.weather.ui.custom.section;

import android.content.Context;
import android.os.CountDownTimer;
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
import butterknife.OnClick;

import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather365.R;

import util.LogUtil;
import app.weather.util.TimeFormatter;
import app.weather.util.WeatherResources;

import io.realm.RealmChangeListener;

import org.joda.time.DateTimeZone;

import data.DataManager;

import section.SectionCallback;

public class SectionPhotoView extends LinearLayout implements RealmChangeListener {
    @BindView(R.id.max_value)
    TextView maxValue;
    @BindView(R.id.min_value)
    TextView minValue;
    @BindView(R.id.layout_max_today)
    LinearLayout layoutMaxToday;
    @BindView(R.id.layout_min_today)
    LinearLayout layoutMinToday;

    @BindView(R.id.bg_image)
    ImageView bgImage;
    @BindView(R.id.icon_weather)
    ImageView icImage;
    @BindView(R.id.weather_status)
    TextView weatherStatus;


    @BindView(R.id.section_photo)
    LinearLayout sectionPhoto;

    @BindView(R.id.place_label)
    TextView placeLabel;
    @BindView(R.id.date_time_label)
    TextView dateTimeLabel;
    @BindView(R.id.source_crack)
    TextView sourceCrack;

    @BindView(R.id.today_current_time)
    TextView todayCurrentTime;

    @BindView(R.id.cmd_alert)
    ImageView cmdAlert;
    @BindView(R.id.today_degree_value)
    TextView todayDegreeValue;
    @BindView(R.id.unit_real)
    TextView unitReal;

    private long lastWeatherUpdate;
    private long lastSettingsUpdate;

    private DataManager dataManager;
    private String locationKey;
    private Context context;
    /**
     * Only one timer is kept; updateDateTime replaces it on every bind and onDetachedFromWindow
     * cancels it.
     */
    private CountDownTimer timer;

    /**
     * Only read by the detach log message.
     */
    private String placeName;
    private SectionCallback sectionCallBack;


    public SectionPhotoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    /**
     * Timestamps are recorded before any view is touched, so a bind that fails part way still
     * counts as done for refreshIfChanged.
     */
    private void bindWeather(LocationWeatherMapping locationWeatherMapping, SettingMapping settingMapping) {


        if (settingMapping == null || locationWeatherMapping == null) {
            return;
        }
        lastSettingsUpdate = settingMapping.getLastUpdate();
        lastWeatherUpdate = locationWeatherMapping.getLastupdate();

        boolean is12H = settingMapping.getUnitsSetting().is12HFormat();

        boolean isC = settingMapping.getUnitsSetting().isCDegreeUnit();

        updateDateTime(is12H, locationWeatherMapping);
        if (locationWeatherMapping.getPlace() != null) {
            placeLabel.setText(locationWeatherMapping.getPlace());
        }

        if (locationWeatherMapping.getCurrentTemp() != null) {
            // Values are rounded to the nearest whole degree, e.g. 21.6 becomes "22"; the empty
            // string prefix turns the number into text.
            todayDegreeValue.setText((isC ? "" + Math.round(locationWeatherMapping.getCurrentTemp().getValueUnitC()) : "" + Math.round(locationWeatherMapping.getCurrentTemp().getValueUnitF()))
            );
            unitReal.setText(isC ? "C" : "F");

        }


        // The first day entry is treated as today; high and low keep their old text if it has no
        // max or min temperature.
        if (locationWeatherMapping.getDays() != null && locationWeatherMapping.getDays().size() > 0) {

            if (locationWeatherMapping.getDays().get(0).getMaxTemp() != null) {
                maxValue.setText(
                        (isC ? "" + Math.round(locationWeatherMapping.getDays().get(0).getMaxTemp().getValueUnitC()) : "" + Math.round(locationWeatherMapping.getDays().get(0).getMaxTemp().getValueUnitF()))
                );
            }

            if (locationWeatherMapping.getDays().get(0).getMinTemp() != null) {
                minValue.setText(isC ? "" + Math.round(locationWeatherMapping.getDays().get(0).getMinTemp().getValueUnitC()) : "" + Math.round(locationWeatherMapping.getDays().get(0).getMinTemp().getValueUnitF()));
            }
        }

        // The background only changes for a positive icon code, whereas the icon below is set from
        // the code unconditionally.
        if (locationWeatherMapping.getCurrentWeatherIcon() > 0) {
            bgImage.setImageResource(WeatherResources.weatherBgResId(context, locationWeatherMapping.getCurrentWeatherIcon()));

        }

        icImage.setImageResource(WeatherResources.weatherIconResId(context, locationWeatherMapping.getCurrentWeatherIcon(), true));

        weatherStatus.setText(locationWeatherMapping.getWeatherCurrentText());


    }


    private void init(Context context) {
        this.context = context;

        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = li.inflate(R.layout.section_photo, this, true);
        ButterKnife.bind(this, view);


        // At construction dataManager is still null, so this call binds nothing; the first real
        // bind comes from setLocation.
        forceRefresh();
    }

    /**
     * The offset comes from the first day's epoch date and is turned into a fixed Joda zone, e.g.
     * 3,600,000 ms gives a zone of +01:00; both the clock label and the date label are written
     * once now and again on each timer tick.
     */
    private void updateDateTime(final boolean is12H, final LocationWeatherMapping locationWeatherMapping) {

        final DateTimeZone timeZone;
        final int offset;
        if (locationWeatherMapping != null && locationWeatherMapping.getDays() != null &&
                locationWeatherMapping.getDays().size() > 0 && locationWeatherMapping.getDays().size() > 0 &&
                locationWeatherMapping.getDays().get(0).getEpochDate() != null) {
            // Without a first day with an epoch date, offset 0 and a null timeZone go to
            // TimeFormatter.
            offset = TimeFormatter.parseOffsetMillis(locationWeatherMapping.getDays().get(0).getEpochDate());
            timeZone = DateTimeZone.forOffsetMillis(offset);

        } else {
            offset = 0;
            timeZone = null;
        }


        String todayTime = TimeFormatter.formatCurrentTime(context, is12H, timeZone);

        todayCurrentTime.setText(todayTime);

        String dateTimeValue = TimeFormatter.formatTimeAtOffset(context, offset);

        dateTimeLabel.setText(dateTimeValue);

        // refresh the shown time every minute
        if (timer == null) {
            // A total of 999,999,999 ms with a 60,000 ms interval gives one tick per minute for
            // about 11.6 days, roughly 16,666 ticks; onFinish does nothing, so after that the
            // labels stop advancing.
            timer = new CountDownTimer(999999999L, 60000L) {
                public void onTick(long millisUntilFinished) {
                    // The tick reuses the final is12H, timeZone and offset captured from this
                    // call, not the latest settings.
                    String todayTime = TimeFormatter.formatCurrentTime(context, is12H, timeZone);

                    todayCurrentTime.setText(todayTime);

                    String dateTimeValue = TimeFormatter.formatTimeAtOffset(context, offset);

                    dateTimeLabel.setText(dateTimeValue);
                }

                public void onFinish() {

                }
            };

        } else {
            // The timer holds this call's is12H, timeZone and offset, so each rebind replaces it.
            // Cancelling first keeps two timers from writing the same labels.
            timer.cancel();
            timer = new CountDownTimer(999999999L, 60000L) {
                public void onTick(long millisUntilFinished) {

                    String todayTime = TimeFormatter.formatCurrentTime(context, is12H, timeZone);

                    todayCurrentTime.setText(todayTime);

                    String dateTimeValue = TimeFormatter.formatTimeAtOffset(context, offset);

                    dateTimeLabel.setText(dateTimeValue);
                }

                public void onFinish() {

                }
            };
        }

        // Started after either branch so the new timer begins ticking whether or not one existed
        // before.
        timer.start();
    }


    /**
     * Unlike forceRefresh, rebinds only when a stored timestamp is newer than the recorded one,
     * e.g. a recorded weather stamp of 100 and a stored one of 120 triggers a bind; any exception
     * is caught and dropped.
     */
    private void refreshIfChanged() {
        try {
            if (dataManager != null) {

                LocationWeatherMapping locationWeatherMapping = dataManager.getLocationWeather(locationKey);
                SettingMapping settingMapping = dataManager.getSetting();
                if (locationWeatherMapping != null && settingMapping != null) {
                    if (lastWeatherUpdate < locationWeatherMapping.getLastupdate() || lastSettingsUpdate < settingMapping.getLastUpdate()) {
                        bindWeather(locationWeatherMapping, settingMapping);

                    }
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Binds whatever is stored, without comparing timestamps; missing weather or settings leaves
     * the view untouched.
     */
    private void forceRefresh() {
        try {
            if (dataManager != null) {
                LocationWeatherMapping locationWeatherMapping = dataManager.getLocationWeather(locationKey);
                SettingMapping settingMapping = dataManager.getSetting();

                if (locationWeatherMapping != null && settingMapping != null) {
                    lastWeatherUpdate = locationWeatherMapping.getLastupdate();
                    bindWeather(locationWeatherMapping, settingMapping);
                }


            }

        } catch (Exception e) {

        }
    }


    public void setLocation(DataManager dataManager, String locationKey) {
        this.dataManager = dataManager;
        this.locationKey = locationKey;
        LocationWeatherMapping location = dataManager.getLocationWeather(locationKey);
        // placeName is taken once here and is not refreshed by later binds.
        this.placeName = location != null ? location.getPlaceName() : null;
        if (this.dataManager != null) {
            // Passes this view to the database. onDetachedFromWindow makes the matching removeChangeListener call
            // with the same view.
            this.dataManager.getDatabase().addChangeListener(this);

            forceRefresh();
        }

    }


    @Override
    public void onChange(@NonNull Object o) {
        refreshIfChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        LogUtil.debug("onDetachedFromWindow " + placeName);
        if (dataManager != null) {
            dataManager.getDatabase().removeChangeListener(this);
        }

        // Cancelling stops the timer from writing to the labels of a view that is no longer
        // attached.
        if (timer != null) {
            timer.cancel();
        }

        super.onDetachedFromWindow();
    }

    /**
     * The generated binding routes clicks on both cmd_alert and cmd_reload here; only the reload
     * id is handled, so an alert click does nothing.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cmd_reload:
                // Without a callback set, the reload click is ignored.
                if (sectionCallBack != null) {
                    sectionCallBack.onReload();
                }
                break;
        }
    }

    public void setSectionCallBack(SectionCallback sectionCallBack) {
        this.sectionCallBack = sectionCallBack;
    }
}
