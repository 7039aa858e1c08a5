/*
 * loadFeatures reads the stored feature record and passes its eleven values to the view. It does
 * nothing when no view is attached or no record exists. saveFeatures writes the toggles through
 * the DataManager and then closes the screen.
 */
package feature;

import com.weather.weather.data.mapping.FeatureSettingMapping;
import com.weather.weather.data.mapping.SettingMapping;

import data.DataManager;
import io.reactivex.disposables.CompositeDisposable;
import ui.base.BasePresenter;

/**
 * Feature toggles presenter.
 *
 * The repository's updateFeatures takes ten values, and FeatureSettingMapping reads them back as
 * photos, detail, next24h, next7days, preciptation, airquality, sun, moon, radar, wind (argument
 * 1 to 10; the record swaps its 4th and 5th values on the way, which lands next7days 4th and
 * preciptation 5th). The radar button has no stored value of its own: isRadarButton reads radar,
 * so it is not stored and comes back as the radar switch.
 */
public class FeaturePresenterInput<V extends FeatureView> extends BasePresenter<V> implements FeaturePresenter<V> {

    public FeaturePresenterInput(DataManager manager, CompositeDisposable holder) {
        super(manager, holder);
    }

    @Override
    public void loadFeatures() {
        V view = getView();
        if (view == null) {
            return;
        }
        SettingMapping settings = getSettings();
        FeatureSettingMapping features = settings != null ? settings.getFeatureSetting() : null;
        // No record means nothing to show; the view keeps whatever state it already had.
        if (features == null) {
            return;
        }
        view.setFeatures(features.isPhotos(), features.isDetail(), features.isNext24h(), features.isNext7days(),
                features.isPreciptation(), features.isAirquality(), features.isSun(), features.isMoon(),
                features.isRadar(), features.isRadarButton(), features.isWind());
    }

    @Override
    public void saveFeatures(boolean photo, boolean detail, boolean next24, boolean daily, boolean precip,
                             boolean air, boolean sun, boolean moon, boolean radar, boolean radarButton,
                             boolean wind) {
        // The write comes before closeScreen and happens whether or not a view is attached, so the
        // toggles are stored even if the screen has already gone.
        getDataManager().updateFeatures(photo, detail, next24, daily, precip, air, sun, moon, radar, wind);
        V view = getView();
        if (view != null) {
            view.closeScreen();
        }
    }
}
