/*
 * Declares the hourly screen's one callback, through which the presenter hands it the hour rows
 * and the settings to draw them with.
 */
package hourlymvp;

import com.weather.weather.data.mapping.HourMapping;
import com.weather.weather.data.mapping.SettingMapping;

import java.util.ArrayList;

import ui.base.MvpView;

/**
 * The hourly screen: a list of the coming hours of one location.
 */
public interface HourlyMvpView extends MvpView {

    void showHourlyData(ArrayList<HourMapping> hours, SettingMapping settings);
}
