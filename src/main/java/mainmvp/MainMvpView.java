/*
 * Main screen contract: the presenter fills the location drawer through showLocations once and
 * updateLocations afterwards, replaces the pages through getPagerAdapter, selects a page, and asks
 * the screen to open the place search.
 */
package mainmvp;

import androidx.viewpager.widget.ViewPager;

import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;

import java.util.List;

import pager.WeatherPagerAdapter;
import ui.base.MvpView;

/**
 * The main screen: the location drawer, the weather pager and the place search.
 */
public interface MainMvpView extends MvpView {

    /**
     * Creates the drawer's adapter over these locations; must run before updateLocations.
     */
    void showLocations(List<LocationWeatherMapping> locations, SettingMapping settings);

    /**
     * Replaces the drawer's rows.
     */
    void updateLocations(List<LocationWeatherMapping> locations, SettingMapping settings);

    void openPlaceSearch();

    /**
     * Takes an index into the pager's current pages.
     */
    void selectPage(int position);

    ViewPager getViewPager();

    /**
     * The pager's adapter, null until the screen has created it.
     */
    WeatherPagerAdapter getPagerAdapter();
}
