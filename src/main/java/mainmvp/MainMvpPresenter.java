package mainmvp;

import android.content.Context;

import com.google.android.libraries.places.api.model.Place;
import com.weather.weather.data.mapping.LocationWeatherMapping;

import ui.base.MvpPresenter;

/**
 * Main screen: keeps the drawer and the pager in step with the saved locations.
 */
public interface MainMvpPresenter<V extends MainMvpView> extends MvpPresenter<V> {

    /**
     * The context the presenter listens for weather results in.
     */
    void attachContext(Context context);

    /**
     * Shows the saved locations in the drawer and one page per location, the selected one first.
     */
    void loadLocations();

    /**
     * Stores the device's own location (id "0") when it is not stored yet, then loads the pages.
     */
    void loadCurrentLocation();

    /**
     * Runs before requestAddLocation.
     */
    void prepareAddLocation();

    /**
     * Opens the place search.
     */
    void requestAddLocation();

    /**
     * Stores the picked place unless it is stored already, then reloads and shows its page.
     */
    void onPlaceSelected(Place place);

    /**
     * The drawer's delete area: deletes that location and reloads.
     */
    void deleteLocation(LocationWeatherMapping location, int position);
}
