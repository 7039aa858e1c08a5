/*
 * Fills the daily screen on request. loadDaily reads the location from the DataManager store,
 * copies its days into a new list and passes that list with the settings to the attached view.
 * Without an attached view the call returns before reading anything.
 */
package daily;

import android.content.Context;

import com.weather.weather.data.mapping.FullDayMapping;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;

import java.util.ArrayList;

import data.DataManager;
import io.reactivex.disposables.CompositeDisposable;
import ui.base.BasePresenter;

/**
 * Daily screen presenter: hands the view every stored forecast day of one location with the
 * settings (an empty list when the location or its days are not stored).
 */
public class DailyPresenterBase<V extends DailyView> extends BasePresenter<V> implements Presenter<V> {

    public DailyPresenterBase(DataManager manager, CompositeDisposable holder) {
        super(manager, holder);
    }

    /**
     * Does nothing: this build has no ad network, so there is no ad to load.
     */
    @Override
    public void loadAd() {
    }

    /**
     * Reads from the store only; context is not needed for that.
     */
    @Override
    public void loadDaily(Context context, String pageId) {
        V view = getView();
        if (view == null) {
            return;
        }
        // A fresh list, so the view never holds the stored collection itself; addAll copies only
        // the element references.
        ArrayList<FullDayMapping> days = new ArrayList<>();
        // A null pageId skips the lookup, so the view is still called, just with no days.
        LocationWeatherMapping location = pageId != null ? getDataManager().getLocation(pageId) : null;
        if (location != null && location.getDays() != null) {
            days.addAll(location.getDays());
        }
        // Settings are read after the days and passed alongside them, so the view formats units
        // from the same call.
        SettingMapping settings = getSettings();
        view.showDailyForecast(days, settings);
    }
}
