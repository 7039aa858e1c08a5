/*
 * Declares the injection entry points for the app's screens, one method per activity, fragment,
 * dialog or target type, each taking the instance to be filled in. DaggerActivityComponent
 * implements it. For most of these types it builds a new presenter and hands it to that screen's
 * injector class. A screen therefore calls its method once it exists and before it first uses its
 * presenter.
 */
package app.injection;

import com.weather.weather.activitynature.BedAlarmActivityNature;
import com.weather.weather.activitynature.CostomSellctActivityNature;
import com.weather.weather.activitynature.MainNatureActivity;
import com.weather.weather.activitynature.PlayerNatureActivity;
import com.weather.weather.activitynature.SplashNatLoadingNature;
import com.weather.weather.ui.about.AboutAddLocation;
import com.weather.weather.ui.aleart.AlertsActivity;
import com.weather.weather.ui.daily.DailyActivity;
import com.weather.weather.ui.detail.DetailFragment;
import com.weather.weather.ui.dialog.language.LanguageDialog;
import com.weather.weather.ui.dialog.update.UpdateDialog;
import com.weather.weather.ui.feature.FeatureActivity;
import com.weather.weather.ui.hourly.HourlyActivity;
import com.weather.weather.ui.main.MainActivity;
import com.weather.weather.ui.notification.NotiAcitivity;
import com.weather.weather.ui.radarlocal.RadarLocalActivity;
import com.weather.weather.ui.setting.MainSettingActivity;
import com.weather.weather.ui.splash.SplashActivity;
import com.weather.weather.ui.units.UnitsActivity;
import com.weather.weather.ui.widget.AllWidgetsActivity;

import screenmvp.ScreenTarget;
import targets.InjectionTarget;

/**
 * Obtained from DaggerActivityComponent.builder(), whose build requires both an ActivityModule and
 * an AppComponent.
 */
public interface ActivityInjector {
    void injectAllWidgets(AllWidgetsActivity allWidgetsActivity);
    void injectBedAlarm(BedAlarmActivityNature bedAlarmActivityNature);
    void injectDaily(DailyActivity dailyActivity);
    /**
     * Takes a fragment rather than an activity; the implementation builds a new detail presenter
     * on each call.
     */
    void injectDetail(DetailFragment detailFragment);
    void injectFeature(FeatureActivity featureActivity);
    void injectHourly(HourlyActivity hourlyActivity);
    /**
     * Takes a dialog; the same holds for injectUpdate below.
     */
    void injectLanguage(LanguageDialog languageDialog);
    void injectMain(MainActivity mainActivity);
    void injectMainSetting(MainSettingActivity mainSettingActivity);
    void injectNotification(NotiAcitivity notiAcitivity);
    void injectRadarLocal(RadarLocalActivity radarLocalActivity);
    void injectSplash(SplashActivity splashActivity);
    void injectUnits(UnitsActivity unitsActivity);
    void injectUpdate(UpdateDialog updateDialog);
    void injectMainNature(MainNatureActivity mainNatureActivity);
    void injectCostomSellct(CostomSellctActivityNature costomSellctActivityNature);
    void injectSplashNatLoading(SplashNatLoadingNature splashNatLoadingNature);
    void injectPlayerNature(PlayerNatureActivity playerNatureActivityNature);
    /**
     * ScreenTarget receives its presenter through ScreenTargetInjector.inject rather than an
     * injectPresenter method.
     */
    void injectScreen(ScreenTarget screenTarget);
    void injectTarget(InjectionTarget injectionTarget);
    void injectAboutLocation(AboutAddLocation aboutAddLocation);
    void injectAlerts(AlertsActivity alertsActivity);

}
