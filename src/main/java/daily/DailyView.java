/*
 * Single callback from the daily presenter; DailyPresenterBase always passes a non-null list,
 * which may be empty.
 */
package daily;

import com.weather.weather.data.mapping.FullDayMapping;
import com.weather.weather.data.mapping.SettingMapping;

import java.util.ArrayList;

import ui.base.MvpView;

/**
 * The daily screen: a list of the forecast days of one location.
 */
public interface DailyView extends MvpView {

    void showDailyForecast(ArrayList<FullDayMapping> days, SettingMapping settings);
}
