/*
 * Presenter for the hourly screen: loadHourlyData looks up the location stored under a page id,
 * takes at most the first 24 of its hours in stored order, and passes them with the current
 * settings to the attached view in one call.
 */
package hourlymvp;

import android.content.Context;

import com.weather.weather.data.mapping.HourMapping;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;

import java.util.ArrayList;

import data.DataManager;
import io.reactivex.disposables.CompositeDisposable;
import ui.base.BasePresenter;

/**
 * Hourly screen presenter: hands the view the next 24 stored hours of one location with the
 * settings (an empty list when the location or its hours are not stored).
 */
public class HourlyViewFactory<V extends HourlyMvpView> extends BasePresenter<V> implements HourlyMvpPresenter<V> {

    /**
     * The screen shows the next 24 hours; the store keeps up to 72.
     */
    private static final int HOURS_SHOWN = 24;

    public HourlyViewFactory(DataManager manager, CompositeDisposable holder) {
        super(manager, holder);
    }

    /**
     * Reads from the store only; context is not needed for that.
     */
    @Override
    public void loadHourlyData(Context context, String pageId) {
        V view = getView();
        if (view == null) {
            return;
        }
        ArrayList<HourMapping> hours = new ArrayList<>();
        // A null pageId skips the store lookup, and a missing location or hour list leaves the
        // list empty, so the view is still called.
        LocationWeatherMapping location = pageId != null ? getDataManager().getLocation(pageId) : null;
        if (location != null && location.getHours() != null) {
            for (HourMapping hour : location.getHours()) {
                // Checked before adding, so a stored list of 72 hours stops at 24 entries and a
                // list of 10 is copied whole.
                if (hours.size() == HOURS_SHOWN) {
                    break;
                }
                hours.add(hour);
            }
        }
        SettingMapping settings = getSettings();
        view.showHourlyData(hours, settings);
    }
}
