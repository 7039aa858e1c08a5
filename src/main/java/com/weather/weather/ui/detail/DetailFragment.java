/*
 * Shows one weather page for one location. newInstance packs the page position, id, name and
 * coordinates into the arguments. init reads them back, asks the presenter to load the page and
 * then to refresh it. The refresh runs at once, or for position 0 only after a GPS-settings check.
 * The presenter then calls showSections to show or hide each section view, and the show*Section
 * methods to give each visible section the DataManager and page id. onResume loads a background
 * image from a stored link, and onDestroyView detaches the presenter.
 */
package com.weather.weather.ui.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ui.base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weather.ui.custom.section.SectionAirView;
import com.weather.weather.ui.custom.section.SectionDetailView;
import com.weather.weather.ui.custom.section.SectionForeCastView;
import com.weather.weather.ui.custom.section.SectionHourlyView;
import com.weather.weather.ui.custom.section.SectionMoonView;
import com.weather.weather.ui.custom.section.SectionPercipitationView;
import com.weather.weather.ui.custom.section.SectionPhotoView;
import com.weather.weather.ui.custom.section.SectionRadarButtonView;
import com.weather.weather.ui.custom.section.SectionRadarView;
import com.weather.weather.ui.custom.section.SectionSunView;
import com.weather.weather.ui.custom.section.SectionWindView;
import com.weather.weather365.R;

import data.DataManager;

import detail.DetailPresenter;
import detail.DetailView;

import javax.inject.Inject;

import section.SectionCallback;

import app.weather.util.LocationSettingsChecker;
import app.weather.util.PrefsStore;

public class DetailFragment extends BaseFragment implements DetailView {

    /**
     * Injected in initViews; null until then, which is why the callback and result handlers check
     * it.
     */
    @Inject
    DetailPresenter<DetailView> presenter;
    @BindView(R.id.section_photo)
    SectionPhotoView sectionPhoto;
    @BindView(R.id.ic_accuweatherlink)
    ImageView accuweatherlink;
    @BindView(R.id.ic_appcalm)
    ImageView appcalm;
    @BindView(R.id.ic_more_app)
    TextView addwidget;
    @BindView(R.id.native_main)
    FrameLayout nativeAdContainer;
    @BindView(R.id.banner_main)
    FrameLayout bannermain;
    @BindView(R.id.fragmentMain)
    ImageView fragmentMain;


    @BindView(R.id.section_hourly)
    SectionHourlyView sectionHourly;
    @BindView(R.id.section_details)
    SectionDetailView sectionDetails;
    @BindView(R.id.section_7_days)
    SectionForeCastView section7Days;
    @BindView(R.id.section_preci)
    SectionPercipitationView sectionPreci;
    @BindView(R.id.section_wind)
    SectionWindView sectionWind;
    @BindView(R.id.section_sun)
    SectionSunView sectionSun;
    @BindView(R.id.section_moon)
    SectionMoonView sectionMoon;
    @BindView(R.id.section_air)
    SectionAirView sectionAir;
    @BindView(R.id.section_radar)
    SectionRadarView sectionRadar;
    @BindView(R.id.section_radarbutton)
    SectionRadarButtonView sectionRadarButton;


    /**
     * Bundle keys written by newInstance and read back in init, getPageId and
     * getPageTimeStamp; the two sides must match.
     */
    private static String pageIdKey = "ARGS_PAGE_ID";
    /**
     * Page position; it also decides whether init waits for the GPS check and is added to the
     * timestamp.
     */
    private static String pagePosKey = "ARGS_PAGE_POS";
    /**
     * Latitude and longitude are stored as doubles and passed to loadPage unchanged.
     */
    private static String pageLatKey = "ARGS_PAGE_LAT";
    private static String pageLonKey = "ARGS_PAGE_LON";
    private static String pageNameKey = "ARGS_PAGE_NAME";

    /**
     * The flag is not looked at; the refresh runs whichever way the check comes out.
     */
    private void onLocationChecked(boolean isEnable) {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    private static void onWidgetClick(View view) {
    }

    private static void onAppCalmClick(View view) {
    }

    /**
     * Opens the site in whatever app handles a VIEW intent for that URL.
     */
    private void openAccuWeather(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.accuweather.com/"));
        startActivity(intent);
    }

    /**
     * For example, newInstance(0, id, lat, lon, name) builds the first page, and only that page
     * runs the GPS check in init.
     */
    public static DetailFragment newInstance(int pagePos, String pageId, double lat, double lon, String locationName) {
        Bundle args = new Bundle();
        args.putInt(pagePosKey, pagePos);
        args.putString(pageIdKey, pageId);
        args.putString(pageNameKey, locationName);
        args.putDouble(pageLatKey, lat);
        args.putDouble(pageLonKey, lon);
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each flag sets its section to VISIBLE or GONE, and GONE sections take no layout space;
     * is10DaysOn controls section7Days.
     */
    @Override
    public void showSections(boolean isPhotoOn, boolean isDetailsOn, boolean isHourlyOn
            , boolean is10DaysOn, boolean isPreciOn, boolean isAirOn, boolean isSunOn, boolean isMoonOn
            , boolean isRadarOn, boolean isRadarButtonOn, boolean isWindOn) {
        sectionPhoto.setVisibility(isPhotoOn ? View.VISIBLE : View.GONE);
        sectionDetails.setVisibility(isDetailsOn ? View.VISIBLE : View.GONE);
        sectionHourly.setVisibility(isHourlyOn ? View.VISIBLE : View.GONE);
        section7Days.setVisibility(is10DaysOn ? View.VISIBLE : View.GONE);
        sectionPreci.setVisibility(isPreciOn ? View.VISIBLE : View.GONE);
        sectionAir.setVisibility(isAirOn ? View.VISIBLE : View.GONE);
        sectionSun.setVisibility(isSunOn ? View.VISIBLE : View.GONE);
        sectionMoon.setVisibility(isMoonOn ? View.VISIBLE : View.GONE);
        sectionRadar.setVisibility(isRadarOn ? View.VISIBLE : View.GONE);
        sectionRadarButton.setVisibility(isRadarButtonOn ? View.VISIBLE : View.GONE);
        sectionWind.setVisibility(isWindOn ? View.VISIBLE : View.GONE);
    }

    /**
     * The photo section is the only one that also gets a SectionCallback.
     */
    @Override
    public void showPhotoSection(String pageId, DataManager dataManager, SectionCallback sectionCallback) {
        sectionPhoto.setLocation(dataManager, pageId);
        sectionPhoto.setSectionCallBack(sectionCallback);
    }

    @Override
    public void showSunSection(String pageId, DataManager dataManager) {
        sectionSun.bind(dataManager, pageId);
    }

    @Override
    public void show7DaysSection(String pageId, DataManager dataManager) {
        section7Days.bind(dataManager, pageId);
    }

    @Override
    public void showMoonSection(String pageId, DataManager dataManager) {
        sectionMoon.bind(dataManager, pageId);
    }
    @Override
    public void showRadarSection(String pageId, DataManager dataManager) {
        sectionRadar.bind(dataManager, pageId);
    }
    @Override
    public void showRadarButtonSection(String pageId, DataManager dataManager) {
        sectionRadarButton.bind(dataManager, pageId);
    }

    @Override
    public void showHourlySection(String pageId, DataManager dataManager) {
        sectionHourly.bind(dataManager, pageId);
    }

    /**
     * The air, precipitation and details sections take their data through setLocation rather than
     * bind.
     */
    @Override
    public void showAirSection(String pageId, DataManager dataManager) {
        sectionAir.setLocation(dataManager, pageId);
    }

    @Override
    public void showWindSection(String pageId, DataManager dataManager) {
        sectionWind.bind(dataManager, pageId);
    }

    @Override
    public void showPrecipitationSection(String pageId, DataManager dataManager) {
        sectionPreci.setLocation(dataManager, pageId);
    }

    @Override
    public void showDetailsSection(String pageId, DataManager dataManager) {
        sectionDetails.setLocation(dataManager, pageId);
    }

    // Current time offset by the page position, so each page gets a distinct value.
    public long getPageTimeStamp() {
        // For example, at time T, page 2 returns T+2 while page 0 returns T.
        return System.currentTimeMillis() + getArguments().getInt(pagePosKey);
    }

    public String getPageId() {
        // getArguments() is null unless the fragment was built through newInstance, so this would
        // then throw.
        return getArguments().getString(pageIdKey);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initViews(View view) {
        // The order matters: inject, then bind views, then attach, so the presenter only sees a
        // view whose fields are set.
        getComponent().injectDetail(this);
        setUnbinder(ButterKnife.bind(this, view));
        presenter.attachView(this);
    }

    @Override
    protected void init() {
        Log.e("Error", "Create fragment");
        // The page is loaded with its arguments before any refresh is asked for below.
        presenter.loadPage(getBaseActivity(),
                getArguments().getInt(pagePosKey),
                getArguments().getString(pageNameKey),
                getArguments().getString(pageIdKey),
                getArguments().getDouble(pageLatKey),
                getArguments().getDouble(pageLonKey));

        // The first page waits for the GPS check before refreshing.
        if (getArguments().getInt(pagePosKey) == 0) {

            // The refresh for page 0 is deferred into the checker's callback.
            new LocationSettingsChecker(getBaseActivity())
                    .checkGpsEnabled(isEnable -> {
                        onLocationChecked(isEnable);
                    });

        } else {
            // Every page other than position 0 refreshes at once.
            presenter.refresh();
        }

        // These click handlers are set in init; setupListeners does nothing.
        addwidget.setOnClickListener(view -> onWidgetClick(view));
        appcalm.setOnClickListener(view -> onAppCalmClick(view));
        accuweatherlink.setOnClickListener(view -> openAccuWeather(view));
    }

    @Override
    protected void setupListeners() {


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with request code 1009 triggers a refresh, whatever the resultCode.
        if (requestCode == 1009) {
            if (presenter != null) {
                presenter.refresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Detach before super so the presenter no longer calls into views that are about to be
        // unbound.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getActivity() is null while the fragment is detached, and then no background is loaded.
        if(getActivity()!= null) {
            PrefsStore preferences = new PrefsStore(getActivity());
            String backgroundLink = "";
            // If reading the preference or starting the load throws, the stack trace is printed
            // and the image is left as it was.
            try {
                backgroundLink = preferences.getString("back");
                Log.e("Link Back", "is " + backgroundLink);
                // Glide.with(this) ties the request to this fragment's lifecycle.
                com.bumptech.glide.Glide
                        .with(this)
                        .load(backgroundLink)
                        .into(
                                fragmentMain);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }
}
