/*
 * loadPage first stores the page id and the application context, even when no view is attached,
 * because refresh and the photo section's reload callback need both to start a WeatherJob. It then
 * turns each feature flag into a section toggle, tells the view which sections to show and binds
 * each enabled one. When the stored location has no days, it starts a job at once. refresh only
 * starts another job and never redraws sections.
 */
package detail;

import android.content.Context;

import com.weather.weather.data.mapping.FeatureSettingMapping;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;

import app.weather.WeatherJob;
import data.DataManager;
import io.reactivex.disposables.CompositeDisposable;
import ui.base.BaseActivity;
import ui.base.BasePresenter;

/**
 * Presenter of one weather page. Sections are shown as the feature settings say (all of them
 * while there are no settings) and each shown section gets the page id and the DataManager. The
 * weather is loaded with a WeatherJob, whose result reaches the sections through the store.
 */
public class DetailPresenterInput<V extends DetailView> extends BasePresenter<V> implements DetailPresenter<V> {

    /**
     * Application context rather than the activity, so a job started later does not hold the
     * activity; null until loadPage gets a non-null activity.
     */
    private Context context;
    /**
     * Overwritten on every loadPage, so refresh always works on the last page loaded.
     */
    private String pageId;

    public DetailPresenterInput(DataManager manager, CompositeDisposable holder) {
        super(manager, holder);
    }

    /**
     * pagePos, name, lat and lon are kept by the page itself; the sections read the location from
     * the store by pageId.
     */
    @Override
    public void loadPage(BaseActivity activity, int pagePos, String name, String pageId, double lat, double lon) {
        this.pageId = pageId;
        if (activity != null) {
            context = activity.getApplicationContext();
        }
        V view = getView();
        if (view == null) {
            return;
        }
        FeatureSettingMapping features = features();
        // Example: settings with radar switched off give radar = false, so the radar section is
        // neither shown nor bound below.
        boolean photo = features == null || features.isPhotos();
        boolean details = features == null || features.isDetail();
        boolean hourly = features == null || features.isNext24h();
        boolean days = features == null || features.isNext7days();
        boolean preci = features == null || features.isPreciptation();
        boolean air = features == null || features.isAirquality();
        boolean sun = features == null || features.isSun();
        boolean moon = features == null || features.isMoon();
        boolean radar = features == null || features.isRadar();
        boolean radarButton = features == null || features.isRadarButton();
        boolean wind = features == null || features.isWind();
        view.showSections(photo, details, hourly, days, preci, air, sun, moon, radar, radarButton, wind);

        // Sections get the DataManager itself plus the page id and look the location up on their
        // own.
        DataManager dataManager = getDataManager();
        // this::refresh lets the photo section's reload button start a new job through this
        // presenter.
        if (photo) view.showPhotoSection(pageId, dataManager, this::refresh);
        if (details) view.showDetailsSection(pageId, dataManager);
        if (hourly) view.showHourlySection(pageId, dataManager);
        if (days) view.show7DaysSection(pageId, dataManager);
        if (preci) view.showPrecipitationSection(pageId, dataManager);
        if (air) view.showAirSection(pageId, dataManager);
        if (sun) view.showSunSection(pageId, dataManager);
        if (moon) view.showMoonSection(pageId, dataManager);
        if (radar) view.showRadarSection(pageId, dataManager);
        if (radarButton) view.showRadarButtonSection(pageId, dataManager);
        if (wind) view.showWindSection(pageId, dataManager);

        // A null pageId counts as nothing stored, but startWeatherJob then does nothing either.
        LocationWeatherMapping location = pageId != null ? dataManager.getLocation(pageId) : null;
        // A job starts only when there is no location, no day list or an empty one; a page whose
        // days are stored shows them without starting a job.
        if (location == null || location.getDays() == null || location.getDays().isEmpty()) {
            startWeatherJob();
        }
    }

    @Override
    public void refresh() {
        startWeatherJob();
    }

    private void startWeatherJob() {
        // WeatherJob needs a context and a location id (it compares the id with "0").
        if (context != null && pageId != null) {
            // The new WeatherJob is not kept, so the presenter holds no reference to it.
            new WeatherJob(getDataManager(), context, pageId);
        }
    }

    /**
     * The feature settings, creating the settings row first when there is none yet.
     */
    private FeatureSettingMapping features() {
        SettingMapping settings = getSettings();
        return settings != null ? settings.getFeatureSetting() : null;
    }
}
