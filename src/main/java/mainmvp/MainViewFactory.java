/*
 * Main screen presenter that keeps the drawer, the pager and a broadcast receiver in step with the
 * stored locations. Every change, from first load to a picked place or a deletion, ends in reload,
 * which rereads the locations, refreshes the drawer, rebuilds the page list reusing matching
 * fragments, selects a page and re-registers the receiver for the current ids. attachContext must
 * run before reload for the receiver to register; detachView undoes both the receiver and the
 * drawer state.
 */
package mainmvp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.libraries.places.api.model.Place;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.ui.detail.DetailFragment;

import java.util.ArrayList;
import java.util.List;

import data.DataManager;
import io.reactivex.disposables.CompositeDisposable;
import pager.WeatherPagerAdapter;
import ui.base.BasePresenter;

/**
 * Main screen presenter. Builds one DetailFragment per saved location in the order the store gives
 * them (the selected location first), keeps the drawer's rows in step, and redraws the drawer when
 * WeatherJob reports a location's weather as loaded (a broadcast whose action is the location id,
 * "BROAD_CAST_EXTRA" 1).
 */
public class MainViewFactory<V extends MainMvpView> extends BasePresenter<V> implements MainMvpPresenter<V> {

    /**
     * The id the device's own location is stored under.
     */
    private static final String CURRENT_LOCATION_ID = "0";

    /**
     * Set by attachContext and used to register and unregister the weather receiver; while it is
     * null no receiver is registered.
     */
    private Context context;
    /**
     * Whether showLocations has run for the attached view; once true, only updateLocations is
     * called.
     */
    private boolean drawerShown;
    /**
     * The registered receiver or null; at most one is registered at a time because
     * listenForWeather unregisters the old one first.
     */
    private BroadcastReceiver weatherReceiver;

    public MainViewFactory(DataManager manager, CompositeDisposable holder) {
        super(manager, holder);
    }

    @Override
    public void attachContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadLocations() {
        reload(0);
    }

    @Override
    public void loadCurrentLocation() {
        // Stored only when id "0" is absent, so repeated calls add it once.
        if (!getDataManager().hasLocation(CURRENT_LOCATION_ID)) {
            getDataManager().addPlace(null, true);
        }
        reload(0);
    }

    /**
     * Nothing has to happen before the place search opens in this build (no ad is shown first).
     */
    @Override
    public void prepareAddLocation() {
    }

    @Override
    public void requestAddLocation() {
        if (getView() != null) {
            getView().openPlaceSearch();
        }
    }

    @Override
    public void onPlaceSelected(Place place) {
        // A place without an id is ignored, since the page lookup below matches by id.
        if (place == null || place.getId() == null) {
            return;
        }
        if (!getDataManager().hasLocation(place.getId())) {
            getDataManager().addPlace(place, false);
        }
        List<LocationWeatherMapping> locations = locations();
        // Index of the picked place among the reread locations, or 0 when it is absent; for
        // example with ids [0, A, B] and B picked, page 2 is selected.
        int page = 0;
        for (int i = 0; i < locations.size(); i++) {
            if (place.getId().equals(locations.get(i).getPageId())) {
                page = i;
                break;
            }
        }
        reload(page);
    }

    @Override
    public void deleteLocation(LocationWeatherMapping location, int position) {
        if (location == null || location.getPageId() == null) {
            return;
        }
        getDataManager().deleteCurrent(location.getPageId());
        reload(0);
    }

    @Override
    public void detachView() {
        // The receiver is removed while context is still set, and drawerShown is cleared so a
        // reattached view gets showLocations first.
        unregisterReceiver();
        drawerShown = false;
        super.detachView();
    }

    /**
     * Reads the locations again, fills the drawer and the pager and selects the given page.
     */
    private void reload(int selectedPage) {
        V view = getView();
        if (view == null) {
            return;
        }
        List<LocationWeatherMapping> locations = locations();
        SettingMapping settings = getSettings();
        showDrawer(view, locations, settings);
        WeatherPagerAdapter adapter = view.getPagerAdapter();
        // Until the screen has created its adapter, only the drawer and the receiver are updated.
        if (adapter != null) {
            adapter.setPages(pages(adapter, locations));
            if (!locations.isEmpty()) {
                // Clamped to the last page: selectedPage 3 with two locations selects page 1, and
                // with no locations nothing is selected.
                view.selectPage(Math.min(selectedPage, locations.size() - 1));
            }
        }
        listenForWeather(locations);
    }

    /**
     * The drawer's rows read the unit setting, so nothing is shown without settings.
     */
    private void showDrawer(V view, List<LocationWeatherMapping> locations, SettingMapping settings) {
        if (settings == null) {
            return;
        }
        if (drawerShown) {
            view.updateLocations(locations, settings);
        } else {
            view.showLocations(locations, settings);
            drawerShown = true;
        }
    }

    /**
     * One page per location; a page already showing the same location at the same position is
     * kept.
     */
    private static List<DetailFragment> pages(WeatherPagerAdapter adapter, List<LocationWeatherMapping> locations) {
        List<DetailFragment> pages = new ArrayList<>();
        for (int i = 0; i < locations.size(); i++) {
            LocationWeatherMapping location = locations.get(i);
            String pageId = location.getPageId();
            // Reuses the fragment at the same position when it shows the same id, so an unchanged
            // location keeps its page; any shift creates a new fragment, for example deleting A
            // from [A, B] puts B at index 0 where A's page was, so B gets a new page.
            DetailFragment page = i < adapter.getCount() ? adapter.getItem(i) : null;
            if (page == null || pageId == null || !pageId.equals(page.getPageId())) {
                page = DetailFragment.newInstance(i, pageId, location.getLat(), location.getLng(), location.getPlace());
            }
            pages.add(page);
        }
        return pages;
    }

    /**
     * The saved locations with an id, or an empty list when none is stored.
     */
    private List<LocationWeatherMapping> locations() {
        List<LocationWeatherMapping> locations = new ArrayList<>();
        List<LocationWeatherMapping> stored = getDataManager().getLocations();
        if (stored != null) {
            for (LocationWeatherMapping location : stored) {
                // Rows without an id are dropped, since pages and receiver actions are keyed by
                // id.
                if (location != null && location.getPageId() != null) {
                    locations.add(location);
                }
            }
        }
        return locations;
    }

    /**
     * Redraws the drawer when any of these locations' weather has been saved.
     */
    private void listenForWeather(List<LocationWeatherMapping> locations) {
        unregisterReceiver();
        if (context == null || locations.isEmpty()) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        for (LocationWeatherMapping location : locations) {
            // Each location id becomes an action, so one receiver hears the result for any of
            // them.
            filter.addAction(location.getPageId());
        }
        weatherReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only an extra equal to 1 redraws; a missing extra reads as 0 and is ignored.
                onWeatherLoaded(intent.getIntExtra("BROAD_CAST_EXTRA", 0) == 1);
            }
        };
        // On API 33 and later the receiver is registered as not exported, so broadcasts from other
        // apps do not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(weatherReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(weatherReceiver, filter);
        }
    }

    private void onWeatherLoaded(boolean loaded) {
        V view = getView();
        if (loaded && view != null) {
            // Rereads the locations so the drawer shows the newly saved weather; the pages are not
            // rebuilt here.
            showDrawer(view, locations(), getSettings());
        }
    }

    private void unregisterReceiver() {
        if (weatherReceiver != null && context != null) {
            try {
                context.unregisterReceiver(weatherReceiver);
            } catch (IllegalArgumentException ignored) {
                // Already unregistered.
            }
        }
        weatherReceiver = null;
    }
}
