/*
 * loadUnits reads the stored units setting and passes all six values to the view; saveUnits writes
 * them through the data manager, records the first run as done and lets the view go on. Nothing is
 * shown when there is no view, settings row or units setting. The values are stored before the
 * view check, so they are saved even when no view is attached; only the flag and the callback need
 * one.
 */
package unitsmvp;

import android.content.Context;

import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.data.mapping.UnitsSettingMapping;

import app.weather.util.PrefsStore;
import data.DataManager;
import io.reactivex.disposables.CompositeDisposable;
import ui.base.BasePresenter;
import units.UnitsPresenter;
import units.UnitsView;

/**
 * Units presenter. The repository's updateDisplayOptions stores its six arguments by position and
 * UnitsSettingMapping hands them back as isCDegreeUnit, is12HFormat, isPreciptitation, getSpeed,
 * isKmh and getPressure, so the screen's values go through in the screen's own order.
 */
public class UnitsViewFactory<V extends UnitsView> extends BasePresenter<V> implements UnitsPresenter<V> {

    /**
     * Set (in PrefsStore) once units have been saved; the first-run flow ends on this screen.
     */
    public static final String KEY_FIRST_RUN_DONE = "first_run_done";

    public UnitsViewFactory(DataManager manager, CompositeDisposable holder) {
        super(manager, holder);
    }

    @Override
    public void loadUnits() {
        V view = getView();
        if (view == null) {
            return;
        }
        SettingMapping settings = getSettings();
        UnitsSettingMapping units = settings != null ? settings.getUnitsSetting() : null;
        if (units == null) {
            return;
        }
        view.applyUnitSettings(units.isCDegreeUnit(), units.is12HFormat(), units.isPreciptitation(),
                units.getSpeed(), units.isKmh(), units.getPressure());
    }

    @Override
    public void saveUnits(boolean celsius, boolean is12h, boolean precipMm, int speed, boolean km, int pressure) {
        getDataManager().updateDisplayOptions(celsius, is12h, precipMm, speed, km, pressure);
        V view = getView();
        if (view == null) {
            return;
        }
        // The flag needs a Context, so it is written only when the view is one, e.g. an activity;
        // SplashViewFactory reads it to skip the first-run flow.
        if (view instanceof Context) {
            new PrefsStore((Context) view).putBoolean(KEY_FIRST_RUN_DONE, true);
        }
        view.proceedAfterUnits();
    }
}
