/*
 * Single-method callback through which the drawer asks its host to bring the weather pages up to
 * date.
 */
package pager;

/**
 * Told when the drawer has changed which saved location is the default one, so the host can
 * bring its pages up to date. MainActivity implements it; NavigationAdapter calls it.
 */
public interface WeatherRefreshCallback {

    void onWeatherRefreshed();
}
