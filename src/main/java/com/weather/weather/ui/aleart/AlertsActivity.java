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

    @BindView
    TextView screenTitle;
    @BindView
    Switch swServer;
    @BindView
    Switch swRain;
    @BindView
    TextView swTimeHint;
    @BindView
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
                .inject(this);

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
     * Bound to the back action by AlertsActivity_ViewBinding.
     */
    @OnClick
    public void onViewClicked() {}
}
