/*
 * Shows a policy page, whose address comes from a string resource, in a web view with a progress
 * bar and a toolbar whose navigation button closes the screen. onCreate inflates the layout before
 * setUpWebView looks up the views. Page start, page finish and progress callbacks drive the bar's
 * visibility. The lifecycle methods pass pause and resume on to the web view and tear it down on
 * destroy, after which the null field stops further forwarding.
 */
package com.weather.weather.activitynature;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.weather.weather365.R;

import metrics.ActivityMetrics;

import o7.PlainBaseActivity;

public class AdPolicyActivityNature extends PlainBaseActivity {
    /**
     * Set to null in onDestroy, which is why onPause and onResume check it before use.
     */
    private WebView webView;
    private ProgressBar progressBar;

    private void setUpWebView() {
        progressBar  = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.ad_consent_webview);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        WebSettings settings = webView.getSettings();
        // JavaScript is turned on for every page this view loads, including links followed from
        // the policy page.
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any other value, e.g. 40, shows it and sets its progress
                // to 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });

        // The URL comes from the link_policy string resource.
        webView.loadUrl(getResources().getString(R.string.link_policy));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMetrics.beforeContentView(this);
        setContentView(R.layout.ad_policy_nature_activity);
        // Must follow setContentView, because findViewById only finds views once the layout is
        // inflated.
        setUpWebView();
        ActivityMetrics.afterContentView(this);
    }

    @Override
    public void onDestroy() {
        // An exception during teardown is only printed, so super.onDestroy still runs.
        try {
            if (webView != null) {
                webView.removeAllViews();
                webView.setTag(null);
                webView.clearCache(true);
                webView.clearHistory();
                webView.destroy();
                // Clearing the field makes later pause and resume calls skip the destroyed view.
                webView = null;
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) webView.onResume();
    }
}
