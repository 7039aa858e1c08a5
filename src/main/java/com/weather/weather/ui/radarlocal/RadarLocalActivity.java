/*
 * Shows a wind radar map in a WebView, with a back action in the header. The injected presenter is
 * attached in initViews and detached in onDestroy. init sets the title, initializes the presenter,
 * reads the radar link extra and loads a fixed embed URL.
 */
package com.weather.weather.ui.radarlocal;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weather.weather365.R;

import javax.inject.Inject;

import activity.ActivityPresenter;

public class RadarLocalActivity extends BaseActivity {

    @BindView(R.id.screen_title) TextView screenTitle;
    @BindView(R.id.windy_radarview) WebView mWindRadar;
    @Inject ActivityPresenter<Object> presenter;
    private String radarLink;

    @Override
    public int getLayoutId() {
        return R.layout.activity_radar;
    }

    @Override
    public void initViews() {
        // Injection has to come first so that presenter is non-null when attachView is called
        // below. The Unbinder from ButterKnife is handed to the base class.
        getActivityComponent().injectRadarLocal(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
    }

    @Override
    protected void setupListeners() {

    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.radar_title);
        presenter.initialize(this);
        // This is null when the launching intent carries no such extra. The page loaded below is a
        // fixed address and does not read it.
        radarLink = getIntent().getStringExtra("EXTRA_RADAR_LINK");

        WebView webView = findViewById(R.id.windy_radarview);
        // The embedded map needs JavaScript to render.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://embed.windy.com/embed.html?type=map&location=coordinates&metricRain=default&metricTemp=default&metricWind=default&zoom=5&overlay=wind&product=ecmwf&level=surface");

        // Both callbacks only defer to WebViewClient. Setting a client at all keeps navigation
        // inside this WebView instead of handing URLs to an external browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);}

            @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);}
        });
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base class tears the activity down.
        presenter.detachView();
        super.onDestroy();
    }
}
