/*
 * Runs the main weather screen: a drawer listing saved locations, a pager of weather pages with an
 * indicator, place search, a rate prompt and a double-back exit. initViews injects and attaches
 * the presenter and binds the views; init then builds the pager adapter over the shared fragments
 * list, sets up the drawer and asks the presenter for locations and the current location. The
 * presenter answers through view methods such as showLocations, updateLocations, openPlaceSearch
 * and selectPage, and reaches the pager through getViewPager and getPagerAdapter. Place search
 * results come back in onActivityResult and go to presenter.onPlaceSelected, and onDestroy
 * detaches the presenter.
 */
package com.weather.weather.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ui.base.BaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.navigation.NavigationView;
import com.rd.PageIndicatorView;
import com.weather.weather.data.mapping.LocationWeatherMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.ui.adapter.NavigationAdapter;
import com.weather.weather.ui.background.BackgroundActivity;
import com.weather.weather.ui.custom.DialogRateMe;
import com.weather.weather.ui.detail.DetailFragment;
import com.weather.weather.ui.setting.MainSettingActivity;
import com.weather.weather.service.WeatherService;
import com.weather.weather365.R;

import app.weather.util.AppPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import mainmvp.MainMvpPresenter;
import mainmvp.MainMvpView;
import pager.WeatherPagerAdapter;
import pager.WeatherRefreshCallback;

public class MainActivity extends BaseActivity implements MainMvpView, NavigationAdapter.OnLocationClickListener, WeatherRefreshCallback {
    @BindView(R.id.nav_view)
    NavigationView mNaviView;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    @Inject
    MainMvpPresenter<MainMvpView> presenter;
    @BindView(R.id.viewpaper)
    ViewPager viewpaper;
    /**
     * Created in init and shown by showRateDialog, both from the launch check and from a back
     * press while FIRST_SESSION is empty.
     */
    DialogRateMe rateMeDialog;
    private RecyclerView locationRecycler;
    private NavigationAdapter navigationAdapter;
    private WeatherPagerAdapter pagerAdapter;
    /**
     * Set by the first back press outside the drawer and cleared by resetExitFlag 2000 ms later; a
     * second press while it is true leaves the screen.
     */
    private boolean exitPending;
    private ImageView removeAdsView;
    /**
     * The same object as this; used as the Context for the FIRST_SESSION reads and writes in
     * onBackPressed.
     */
    private AppCompatActivity activity = this;
    private boolean drawerToggled = true;
    private SharedPreferences preferences;
    private int sessionCount;
    /**
     * Must match the code checked in onActivityResult; any other request code goes down the
     * forwarding branch there.
     */
    private int placeRequestCode = 1001;
    /**
     * Compared in onRequestPermissionsResult to pick out the answer to the location request.
     */
    private int permissionRequestCode = 1234;
    /**
     * This list instance is the one handed to WeatherPagerAdapter in init.
     */
    private List<DetailFragment> fragments = new ArrayList<>();

    /**
     * Looks up the drawer's location list and buttons inside the navigation view; the second
     * add-location frame and the watchad label are hidden, and only the first frame gets a click
     * listener.
     */
    private void initNavigationViews() {
        locationRecycler = mNaviView.findViewById(R.id.location_container);
        FrameLayout commandLocation = mNaviView.findViewById(R.id.cmd_add_location);
        FrameLayout watchAdBtn = mNaviView.findViewById(R.id.cmd_add_location2);
        watchAdBtn.setVisibility(View.GONE);
        TextView watchAd = findViewById(R.id.watchad);
        watchAd.setVisibility(View.GONE);
        commandLocation.setOnClickListener(view -> onAddLocationClicked(view));
    }

    /**
     * The two presenter calls run in this fixed order: prepareAddLocation, then
     * requestAddLocation.
     */
    private void onAddLocationClicked(View view) {
        presenter.prepareAddLocation();
        presenter.requestAddLocation();
    }

    private void resetExitFlag() {
        exitPending = false;
    }

    /**
     * Scrolls the pager smoothly and moves the indicator to the same index, so the two stay in
     * step.
     */
    private void setPagerPosition(int index) {
        viewpaper.setCurrentItem(index, true);
        pageIndicatorView.setSelection(index);
    }

    /**
     * isDrawerVisible is true while the drawer is even partly shown, so a tap during a slide
     * closes it rather than opening it.
     */
    private void toggleDrawer() {
        if (mDrawerLayout.isDrawerVisible(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            mDrawerLayout.openDrawer(GravityCompat.START);
        }
        drawerToggled = true;
    }

    private void initPlaceholder() {
    }

    /**
     * Both coarse and fine location must already be held to skip the prompt; if either is missing,
     * both are asked for together under permissionRequestCode.
     */
    private void requestLocationPermission() {
        if (hasPermission("android.permission.ACCESS_COARSE_LOCATION")
                && hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
            presenter.loadCurrentLocation();
        } else {
            // onRequestPermissionsResult loads the current location once the user has answered.
            requestPermissionsSafely(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"}, permissionRequestCode);
        }
    }

    /**
     * Each call builds a new adapter over the given list, passing this activity for several of its
     * arguments; updateLocations later reuses this adapter. settings is read here without a null
     * check, so it must not be null.
     */
    @Override
    public void showLocations(List<LocationWeatherMapping> locations, SettingMapping settings) {
        locationRecycler.setLayoutManager(new LinearLayoutManager(this));
        navigationAdapter = new NavigationAdapter(this, locations, this, settings, this);
        locationRecycler.setAdapter(navigationAdapter);
        // The drawer is shown once per screen: with the ongoing setting on, its notification shows.
        if (settings.getNotificationSetting() != null && settings.getNotificationSetting().isOnGoing()) {
            WeatherService.handleOngoing(this);
        }
    }

    /**
     * navigationAdapter is assigned only in showLocations, so this must follow at least one
     * showLocations call.
     */
    @Override
    public void updateLocations(List<LocationWeatherMapping> locationWeatherMappings, SettingMapping setting) {
        navigationAdapter.setLocations(locationWeatherMappings, setting);
    }

    /**
     * Closes the drawer, then opens the place autocomplete screen as an overlay asking for the
     * place's id, name and coordinates; the choice comes back in onActivityResult under
     * placeRequestCode.
     */
    @Override
    public void openPlaceSearch() {
        try {
            mDrawerLayout.closeDrawer(GravityCompat.START);
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields)
                    .build(this);
            startActivityForResult(intent, placeRequestCode);
        } catch (Exception e) {
        }
    }

    /**
     * The position change is posted to the calling thread's looper, so it runs after the current
     * message finishes rather than inside this call.
     */
    @Override
    public void selectPage(int position) {
        new Handler().post(() -> setPagerPosition(position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drawer;
    }

    @Override
    public void initViews() {
        getActivityComponent().injectMain(this);
        presenter.onAttach(this);
        setUnbinder(ButterKnife.bind(this));
    }

    @Override
    protected void setupListeners() {
    }

    @Override
    public ViewPager getViewPager() {
        return viewpaper;
    }

    /**
     * Counts launches in the "apprater" preferences and decides whether to show the rate dialog.
     * Once dontshowagain is true it returns before reading or writing anything else; otherwise the
     * new count, and the first-launch time on the first run, are saved together at the end.
     */
    public void checkRateAppLaunch(Context mContext, String packageName,
                                   int min_Days_Until_Prompt,
                                   int min_Launches_Until_Prompt) {
        final SharedPreferences prefs = mContext.getSharedPreferences(
                "apprater", MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }
        // Increment launch counter
        final SharedPreferences.Editor editor = prefs.edit();
        // A missing count reads as 0, so the very first launch stores 1.
        final long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);
        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // Zero means no first-launch time has been stored yet, so it is recorded only once.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }
        // Once enough launches are counted, prompt on every third session
        if (launch_count >= min_Launches_Until_Prompt) {
            preferences = getSharedPreferences(
                    "MyPrefsFile", MODE_PRIVATE);
            sessionCount = preferences.getInt("sessionCount", 0);

            // With init's threshold of 2, the first launch stores count 1 and never prompts; from
            // the second launch on, a stored sessionCount of 0, 3, 6 and so on shows the dialog,
            // and 0 is also what a missing value reads as.
            if (sessionCount % 3 == 0) {
                showRateDialog(mContext);
            }
        }
        // commit writes synchronously, after the dialog decision, so the new count is saved
        // whether or not the dialog was shown.
        editor.commit();
    }

    /**
     * The order matters: the dialog exists before checkRateAppLaunch can show it,
     * initNavigationViews sets locationRecycler, which showLocations needs, and the pager adapter
     * is in place before the presenter is asked to load anything.
     */
    @Override
    protected void init() {
        rateMeDialog = new DialogRateMe(this);
        initNavigationViews();
        pagerAdapter = new WeatherPagerAdapter(getSupportFragmentManager(), fragments);
        viewpaper.setAdapter(pagerAdapter);
        // The limit is taken from the page count at this moment and is not raised when pages are
        // added later; ViewPager treats a value below 1 as 1.
        viewpaper.setOffscreenPageLimit(pagerAdapter.getCount());
        presenter.attachContext(this);
        presenter.loadLocations();
        String packageName = getPackageName();
        checkRateAppLaunch(this, packageName, 0, 2);
        requestLocationPermission();
        initPlaceholder();
        AppPrefs.putString(this, "open", "open");
    }


    /**
     * Shows the single DialogRateMe built in init, so this must not run before init.
     */
    public void showRateDialog(Context mContext) {
        rateMeDialog.show();
    }

    /**
     * For place search, RESULT_OK reads the chosen place, logs its name and coordinates and hands
     * it to the presenter, RESULT_ERROR logs the status message, and any other result, such as the
     * user backing out, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == placeRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                Log.e("PLACE", "Place: " + place.getName() + "Place Geo " +
                        "Lat = " + place.getLatLng().latitude + " Lng = " + place.getLatLng().longitude);
                presenter.onPlaceSelected(place);
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.e("PLACE", status.getStatusMessage());
            }
        } else {
            // Other request codes go to the base class. Page 0's location-settings check is
            // started from this activity, so its answer (1009) is handed to page 0 here.
            if (pagerAdapter.getCount() > 0) {
                pagerAdapter.getItem(0).onActivityResult(requestCode, resultCode, data);
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Back goes through three cases in order: an open drawer is closed; otherwise, while
     * FIRST_SESSION is empty, the rate dialog is shown and the screen stays; after that, two
     * presses within 2000 ms are needed to leave.
     */
    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            String firstSession = AppPrefs.getString(activity, "FIRST_SESSION");
            if (firstSession.isEmpty()) {
                // FIRST_SESSION is written only when the dialog was not already showing, so a
                // press while it is up keeps the first-session branch for the next press.
                if (!rateMeDialog.isShowing()) {
                    showRateDialog(activity);
                    AppPrefs.putString(activity, "FIRST_SESSION", "complete");
                }
            } else {
                if (exitPending) {
                    super.onBackPressed();
                } else {
                    exitPending = true;
                    Toast.makeText(this, R.string.double_click_to_exit, Toast.LENGTH_SHORT).show();
                    // Example: a press at 0 ms sets exitPending and shows the toast; a second
                    // press at 1500 ms exits, while one at 2500 ms finds the flag reset and starts
                    // the toast cycle again.
                    new Handler().postDelayed(() -> resetExitFlag(), 2000);
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity looks up remove_ads itself; the view binding keeps its own separate
        // reference to the same id for the click listener.
        removeAdsView = findViewById(R.id.remove_ads);
    }


    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    /**
     * Only the answer to permissionRequestCode acts here, and the current location is then loaded
     * whatever grantResults holds, so a denial still reaches the presenter.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            if (grantResults.length > 0) {
                int permission = grantResults[0];
            }
            presenter.loadCurrentLocation();
        }
    }

    /**
     * Handles the four views wired in the binding: open_nav toggles the drawer and returns,
     * open_setting and open_bg start those screens, remove_ads opens the app's listing URL with
     * ACTION_VIEW, and any other id does nothing. Each case that sets intent shares the single
     * startActivity call at the end.
     */
    @OnClick
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.open_nav:
                toggleDrawer();
                return;

            case R.id.open_setting:
                intent = new Intent(this, MainSettingActivity.class);
                break;

            case R.id.open_bg:
                intent = new Intent(this, BackgroundActivity.class);
                break;

            case R.id.remove_ads:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.weather.weather365"));
                break;

            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * A click on a drawer entry removes that location: the entry and its adapter position go to
     * presenter.deleteLocation.
     */
    @Override
    public void onLocationClick(LocationWeatherMapping location, int position) {
        presenter.deleteLocation(location, position);
    }

    @Override
    public WeatherPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    @Override
    public void onWeatherRefreshed() {
        // The new default location is stored first, so its page becomes page 0 and is shown.
        presenter.loadLocations();
    }
}
