/*
 * Shows hourly weather rows in a list for one page. initViews injects the presenter, binds the
 * views and attaches this activity as the presenter's view; init then sets the title and layout
 * manager and asks the presenter to load data for the page id passed in EXTRA_PAGE_ID. The data
 * comes back through showHourlyData, which builds the adapter. The header's back view and the
 * system back both leave the screen, and onDestroy detaches the presenter.
 */
package com.weather.weather.ui.hourly;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weather.weather.data.mapping.HourMapping;
import com.weather.weather.data.mapping.SettingMapping;
import com.weather.weather.ui.adapter.HourlyDetailAdapter;
import com.weather.weather365.R;

import java.util.ArrayList;

import javax.inject.Inject;

import hourlymvp.HourlyMvpPresenter;
import hourlymvp.HourlyMvpView;

public class HourlyActivity extends BaseActivity implements HourlyMvpView {

    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.recycleview_hourly)
    RecyclerView recycleviewHourly;
    private int pageOffset = 0;
    private int pageLimit = 1;
    /**
     * Built on the first delivery of non-empty data and kept for the life of the activity.
     */
    private HourlyDetailAdapter adapter;
    @Inject
    HourlyMvpPresenter<HourlyMvpView> presenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_hourly;
    }

    @Override
    public void initViews() {
        getActivityComponent().injectHourly(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.onAttach(this);
    }


    @Override
    protected void setupListeners() {

    }

    @Override
    protected void init() {
        // screenTitle and recycleviewHourly are set only by the binding done in initViews, so
        // initViews must have run before this.
        screenTitle.setText(R.string.next_24_hour_title);
        recycleviewHourly.setLayoutManager(new LinearLayoutManager(this));
        // When the extra is absent getStringExtra returns null, and that null is passed on to the
        // presenter unchanged.
        String pageId = getIntent().getStringExtra("EXTRA_PAGE_ID");
        presenter.loadHourlyData(this, pageId);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    /**
     * The view binding wires this to clicks on the action_back view.
     */
    @OnClick
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void showHourlyData(ArrayList<HourMapping> hours, SettingMapping settings) {
        // Null settings, null or empty hours, or an adapter that already exists make the call do
        // nothing, so a second delivery of data never replaces the list already shown.
        if (hours != null && settings != null && hours.size() != 0 && adapter == null) {
            adapter = new HourlyDetailAdapter(this, hours, settings);
            recycleviewHourly.setAdapter(adapter);
        }
    }

}
