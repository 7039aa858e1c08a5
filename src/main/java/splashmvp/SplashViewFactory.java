/*
 * start keeps the application context and has the data manager create the settings;
 * decideNextScreen later uses that context to read the first-run flag and tells the view where to
 * go. start must therefore run first, or the flag check is skipped and only stored locations
 * count. The PrefsStore flag is checked before the location list, which is read only when the flag
 * is missing or false.
 */
package splashmvp;

import android.content.Context;

import com.weather.weather.data.mapping.LocationWeatherMapping;

import java.util.List;

import app.weather.util.PrefsStore;
import data.DataManager;
import io.reactivex.disposables.CompositeDisposable;
import splash.SplashPresenter;
import splash.SplashView;
import ui.base.BasePresenter;
import unitsmvp.UnitsViewFactory;

/**
 * Splash presenter: creates the settings row on start and, when asked, reports whether the
 * first-run flow (language, then units) was completed before. That is the case once the units
 * screen has saved (recorded by UnitsViewFactory) or once any location is stored.
 */
public class SplashViewFactory<V extends SplashView> extends BasePresenter<V> implements SplashPresenter<V> {

    private Context context;

    public SplashViewFactory(DataManager manager, CompositeDisposable holder) {
        super(manager, holder);
    }

    @Override
    public void start(Context context) {
        // A null context is kept as null, which leaves the flag check out of isFirstRunDone.
        this.context = context != null ? context.getApplicationContext() : null;
        getDataManager().initSettings();
    }

    @Override
    public void decideNextScreen() {
        V view = getView();
        if (view == null) {
            return;
        }
        view.openNextScreen(isFirstRunDone());
    }

    private boolean isFirstRunDone() {
        if (context != null
                && new PrefsStore(context).getBoolean(UnitsViewFactory.KEY_FIRST_RUN_DONE, false)) {
            return true;
        }
        List<LocationWeatherMapping> locations = getDataManager().getLocations();
        // A null or empty location list means the first run is not done.
        return locations != null && !locations.isEmpty();
    }
}
