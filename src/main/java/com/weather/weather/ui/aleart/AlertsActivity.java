package com.weather.weather.ui.aleart;

import android.widget.Switch;
import android.widget.TextView;

import ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weather.weather365.R;

import javax.inject.Inject;

import mvp.Injector;

/**
 * Alert settings screen. The switches are bound but get no listeners here.
 */
public class AlertsActivity extends BaseActivity {

    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.sw_server)
    Switch swServer;
    @BindView(R.id.sw_rain)
    Switch swRain;
    @BindView(R.id.sw_time_hint)
    TextView swTimeHint;
    @BindView(R.id.sw_preci)
    Switch swPreci;

    @Inject
    Injector<Object> presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alerts;
    }

    @Override
    public void initViews() {
        //get the injection component and inject this activity
        getActivityComponent()
                .injectAlerts(this);

        //use Butterknife
        setUnbinder(ButterKnife.bind(this));

        //attach this view to the presenter
        presenter.attach(this);
    }

    @Override
    protected void setupListeners() {
        /*Nothing to setup*/
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.alerts_set_label);
    }

    @Override
    protected void onDestroy() {

            //detach() your presenter
            presenter.detach();
            super.onDestroy();

    }

    /**
     * Bound to the back action by AlertsActivity_ViewBinding; it closes the screen.
     */
    @OnClick
    public void onViewClicked() {
        finish();
    }
}
