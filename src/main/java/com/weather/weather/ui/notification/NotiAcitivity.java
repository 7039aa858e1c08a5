/*
 * Connects two switches to NotiPresenter through the NotiView interface. The presenter is attached
 * once the switches are found, loadSettings fills them, and only after that are listeners added,
 * so each later toggle goes to setDaily or setOnGoing. The presenter is detached in onDestroy.
 */
package com.weather.weather.ui.notification;

import android.widget.CompoundButton;

import com.weather.weather365.R;

import javax.inject.Inject;

import notification.NotiPresenter;
import notification.NotiView;
import ui.base.BaseActivity;

/**
 * Notification settings: a daily notification switch and an ongoing notification switch. Each
 * change is stored at once; back just closes.
 */
public class NotiAcitivity extends BaseActivity implements NotiView {

    /**
     * Package-private so that NotiInjector, in the same package, can set it.
     */
    @Inject
    NotiPresenter<NotiView> presenter;

    private CompoundButton swDaily;
    private CompoundButton swOnGoing;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    protected void initViews() {
        getActivityComponent().injectNotification(this);
        swDaily = findViewById(R.id.sw_daily_notification);
        swOnGoing = findViewById(R.id.sw_ongoing_notification);
        presenter.onAttach(this);
    }

    @Override
    protected void init() {
        // Runs before setupListeners, so showing the stored values saves nothing.
        presenter.loadSettings();
    }

    @Override
    protected void setupListeners() {
        findViewById(R.id.action_back).setOnClickListener(v -> onBackPressed());
        swDaily.setOnCheckedChangeListener((button, checked) -> presenter.setDaily(checked));
        swOnGoing.setOnCheckedChangeListener((button, checked) -> presenter.setOnGoing(checked));
    }

    @Override
    public void showNotificationSettings(boolean daily, boolean onGoing) {
        // setChecked fires a change listener when the state changes, so a call after
        // setupListeners sends the values through the presenter again.
        swDaily.setChecked(daily);
        swOnGoing.setChecked(onGoing);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, while the views still exist.
        presenter.onDetach();
        super.onDestroy();
    }
}
