/*
 * The settings hub screen, with a back action and fourteen command rows. A single click method
 * handles every row and either opens another screen or acts in place. The class implements
 * MainSettingView so that showCurrentLanguage can put a language name into the view. initViews
 * injects, binds and attaches the presenter in that order. init sets the title and initializes the
 * presenter, and onDestroy detaches it.
 */
package com.weather.weather.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weather.weather.ui.about.AboutActivity;
import com.weather.weather.ui.about.AboutAddLocation;
import com.weather.weather.ui.aleart.AlertsActivity;
import com.weather.weather.ui.background.BackgroundActivity;
import com.weather.weather.ui.contactus.ContactUsActivity;
import com.weather.weather.ui.custom.DialogRateMe;
import com.weather.weather.ui.dialog.language.LanguageDialog;
import com.weather.weather.ui.dialog.update.UpdateDialog;
import com.weather.weather.ui.feature.FeatureActivity;
import com.weather.weather.ui.notification.NotiAcitivity;
import com.weather.weather.ui.units.UnitsActivity;
import com.weather.weather.ui.widget.AllWidgetsActivity;
import com.weather.weather365.R;

import javax.inject.Inject;

import setting.MainSettingView;
import setting.SettingPresenter;

import app.weather.util.DialogHelper;

public class MainSettingActivity extends BaseActivity implements MainSettingView {
    @BindView(R.id.current_time_update)
    TextView currentTimeUpdate;
    @BindView(R.id.current_language)
    TextView currentLanguage;
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @Inject
    SettingPresenter<MainSettingView> presenter;

    /**
     * A MainSettingView callback. It needs initViews to have bound currentLanguage first, since
     * the field is null before binding and after unbind.
     */
    @Override
    public void showCurrentLanguage(String nameLang) {
        currentLanguage.setText(nameLang);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initViews() {
        // The component sets presenter, which attachView below needs. ButterKnife.bind must run
        // before any bound field is used.
        getActivityComponent().injectMainSetting(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);

    }

    @Override
    protected void setupListeners() {

    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.setting_screen_title);
        presenter.initialize(this);
    }

    @OnClick({R.id.cmd_add_location, R.id.cmd_feature, R.id.cmd_notification, R.id.cmd_update,
            R.id.cmd_lang, R.id.cmd_unit, R.id.cmd_about, R.id.cmd_privacy, R.id.cmd_rate_me,
            R.id.action_back, R.id.cmd_widget, R.id.cmd_contact, R.id.cmd_share, R.id.cmd_alert, R.id.cmd_change_background })
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.cmd_add_location:
                intent = new Intent(this, AboutAddLocation.class);
                break;
            case R.id.cmd_feature:
                intent = new Intent(this, FeatureActivity.class);
                break;
            case R.id.cmd_change_background:
                intent = new Intent(this, BackgroundActivity.class);
                break;
            case R.id.cmd_notification:
                intent = new Intent(this, NotiAcitivity.class);
                break;
            case R.id.cmd_update:
                // UpdateDialog and LanguageDialog are started as activities through explicit
                // intents, like the other targets.
                intent = new Intent(this, UpdateDialog.class);
                break;
            case R.id.cmd_lang:
                intent = new Intent(this, LanguageDialog.class);
                break;
            case R.id.cmd_unit:
                intent = new Intent(this, UnitsActivity.class);
                break;
            case R.id.cmd_about:
                intent = new Intent(this, AboutActivity.class);
                break;
            case R.id.cmd_privacy:
                // If no installed app handles this view intent, startActivity below throws
                // ActivityNotFoundException.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.privacy_link)));
                break;
            case R.id.cmd_rate_me:
                // The rate dialog is shown on top of this screen and nothing else is started.
                DialogRateMe rateDialog = new DialogRateMe(this);
                rateDialog.show();
                return;
            case R.id.action_back:
                onBackPressed();
                return;
            case R.id.cmd_widget:
                intent = new Intent(this, AllWidgetsActivity.class);
                break;
            case R.id.cmd_contact:
                intent = new Intent(this, ContactUsActivity.class);
                break;
            case R.id.cmd_share:
                DialogHelper.shareApp(this);
                return;
            case R.id.cmd_alert:
                intent = new Intent(this, AlertsActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Detaching comes before super.onDestroy, so the presenter lets go of this view before the
        // base class teardown.
        presenter.detachView();
        super.onDestroy();
    }
}
