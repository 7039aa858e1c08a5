/*
 * Shows the daily forecast list for one page, whose id arrives as the "EXTRA_PAGE_ID" intent
 * extra. It gets a presenter injected, binds its views and registers itself as the presenter's
 * view. It then asks the presenter to load the days, and the presenter answers through
 * showDailyForecast, which fills the RecyclerView. The presenter is detached again in onDestroy.
 */
package com.weather.weather.ui.daily;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weather.weather.data.mapping.FullDayMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.ui.adapter.DailyAdapter;
import com.weather.weather365.R;

import daily.DailyView;
import daily.Presenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class DailyActivity extends BaseActivity implements DailyView {
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.recycleview_daily)
    RecyclerView recycleviewDaily;
    @Inject
    Presenter<DailyView> presenter;
    private FrameLayout nativeContainer;
    private DailyAdapter adapter;
    /**
     * Span values kept on the activity; nothing in this class reads them.
     */
    private int defaultSpan = 0, minSpan = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily;
    }

    @Override
    public void initViews() {
        // Injection has to come first, because presenter stays null until then and attachView
        // below would fail.
        getComponent().injectDaily(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
    }

    @Override
    protected void setupListeners() {
        presenter.loadAd();

        nativeContainer.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.next_10_days_label);
        recycleviewDaily.setLayoutManager(new LinearLayoutManager(this));
        // A missing extra gives null, which is handed to the presenter unchanged.
        presenter.loadDaily(this, getIntent().getStringExtra("EXTRA_PAGE_ID"));

        nativeContainer = findViewById(R.id.frame_daily_native);

    }


    @Override
    public void showDailyForecast(ArrayList<FullDayMapping> days, SettingMapping settings) {
        // The adapter is built only on the first call, so days passed in later calls are not
        // shown.
        if (adapter == null) {
            adapter = new DailyAdapter(this, days, settings);
            recycleviewDaily.setAdapter(adapter);
        }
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
        // Detaching before super stops the presenter from calling into an activity that is being
        // torn down.
        presenter.detachView();
        super.onDestroy();
    }

}
