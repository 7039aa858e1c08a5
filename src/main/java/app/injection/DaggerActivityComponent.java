package app.injection;

import com.weather.weather.activitynature.BedAlarmActivityNature;
import com.weather.weather.activitynature.CostomSellctActivityNature;
import com.weather.weather.activitynature.MainNatureActivity;
import com.weather.weather.activitynature.PlayerNatureActivity;
import com.weather.weather.activitynature.SplashNatLoadingNature;
import com.weather.weather.ui.about.AboutAddLocation;
import com.weather.weather.ui.about.AboutAddLocationInjector;
import com.weather.weather.ui.aleart.AlertsActivity;
import com.weather.weather.ui.aleart.AlertsPresenterInjector;
import com.weather.weather.ui.daily.DailyActivity;
import com.weather.weather.ui.daily.DailyActivityInjector;
import com.weather.weather.ui.detail.DetailFragment;
import com.weather.weather.ui.detail.DetailFragmentInjector;
import com.weather.weather.ui.dialog.language.LanguageDialog;
import com.weather.weather.ui.dialog.language.LanguageDialogInjector;
import com.weather.weather.ui.dialog.update.UpdateDialog;
import com.weather.weather.ui.dialog.update.UpdateDialogInjector;
import com.weather.weather.ui.feature.FeatureActivity;
import com.weather.weather.ui.feature.FeatureActivityInjector;
import com.weather.weather.ui.hourly.HourlyActivity;
import com.weather.weather.ui.hourly.HourlyActivityInjector;
import com.weather.weather.ui.main.MainActivity;
import com.weather.weather.ui.main.MainActivityInjector;
import com.weather.weather.ui.notification.NotiAcitivity;
import com.weather.weather.ui.notification.NotiInjector;
import com.weather.weather.ui.radarlocal.RadarLocalActivity;
import com.weather.weather.ui.radarlocal.RadarLocalInjector;
import com.weather.weather.ui.setting.MainSettingActivity;
import com.weather.weather.ui.setting.MainSettingInjector;
import com.weather.weather.ui.splash.SplashActivity;
import com.weather.weather.ui.splash.SplashPresenterInjector;
import com.weather.weather.ui.units.UnitsActivity;
import com.weather.weather.ui.units.UnitsPresenterInjector;
import com.weather.weather.ui.widget.AllWidgetsActivity;
import com.weather.weather.ui.widget.WidgetActivityInjector;

import notimvp.NotiPresenter;
import notimvp.NotiView;
import notimvp.NotiViewFactory;
import app.di.ActivityModule;
import app.di.ProvideAboutAddLocationPresenterFactory;
import app.di.ProvideAlertsPresenterFactory;
import app.di.ProvideAllWidgetsPresenterFactory;
import app.di.ProvideDailyPresenterFactory;
import app.di.ProvideDefaultAdapterFactory;
import app.di.ProvideDetailPresenterFactory;
import app.di.ProvideFeaturePresenterFactory;
import app.di.ProvideHourlyPresenterFactory;
import app.di.ProvideLanguageDialogPresenterFactory;
import app.di.ProvideMainPresenterFactory;
import app.di.ProvideNotiPresenterFactory;
import app.di.ProvideRadarLocalPresenterFactory;
import app.di.ProvideScreenTargetPresenterFactory;
import app.di.ProvideSettingPresenterFactory;
import app.di.ProvideSplashPresenterFactory;
import app.di.ProvideUnitsPresenterFactory;
import app.di.ProvideUpdateDialogPresenterFactory;
import dagger.internal.Preconditions;
import radarmvp.ActivityPresenter;
import radarmvp.RadarLocalFactory;
import settingmvp.MainSettingView;
import settingmvp.MainSettingViewFactory;
import settingmvp.SettingPresenter;
import splashmvp.SplashPresenter;
import splashmvp.SplashView;
import splashmvp.SplashViewFactory;
import unitsmvp.UnitsPresenter;
import unitsmvp.UnitsView;
import unitsmvp.UnitsViewFactory;
import widgetsmvp.PresenterInjector;
import widgetsmvp.PresenterInjectorFactory;
import aboutmvp.AboutAddLocationFactory;
import aboutmvp.AboutAddLocationPresenter;
import alertsmvp.AlertsFactory;
import alertsmvp.AlertsPresenter;
import dailymvp.DailyView;
import dailymvp.DailyViewFactory;
import dailymvp.Presenter;
import detailmvp.DetailPresenter;
import detailmvp.DetailView;
import detailmvp.DetailViewFactory;
import languagemvp.LanguageDialogPresenter;
import languagemvp.LanguageDialogView;
import languagemvp.LanguageDialogViewFactory;
import updatemvp.UpdateDialogPresenter;
import updatemvp.UpdateDialogView;
import updatemvp.UpdateDialogViewFactory;
import featuremvp.FeaturePresenter;
import featuremvp.FeatureView;
import featuremvp.FeatureViewFactory;
import screenmvp.ScreenTarget;
import screenmvp.ScreenTargetFactory;
import screenmvp.ScreenTargetInjector;
import screenmvp.ScreenTargetPresenter;
import targets.InjectionTarget;
import hourlymvp.HourlyPresenter;
import hourlymvp.HourlyView;
import hourlymvp.HourlyViewFactory;
import mainmvp.MainPresenter;
import mainmvp.MainView;
import mainmvp.MainViewFactory;

/**
 * Builds a fresh view factory and a fresh presenter on every inject call. Nothing is cached, so
 * two targets of the same type never share a presenter.
 */
public final class DaggerActivityComponent implements ActivityInjector {
  /**
   * Despite the names, dependencies is the ActivityModule and module is the AppComponent. Every
   * presenter and adapter provider receives dependencies.
   */
  private final ActivityModule dependencies;

  private final AppComponent module;

  /**
   * Reached only through Builder.build(), which has already rejected a missing module or app
   * component.
   */
  private DaggerActivityComponent(ActivityModule dependenciesParam, AppComponent moduleParam) {
    module = moduleParam;
    dependencies = dependenciesParam;
  }

  /**
   * Every view factory takes the DataManager from the app component and a default adapter from the
   * ActivityModule. A null DataManager throws NullPointerException with the message below before
   * any factory is built.
   */
  private DailyViewFactory<DailyView> dailyViewFactory() {
    return new DailyViewFactory<DailyView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), ProvideDefaultAdapterFactory.proxyProvideDefaultAdapter(dependencies));
  }

  private ScreenTargetFactory<Object> screenTargetFactory() {
    return new ScreenTargetFactory<Object>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), ProvideDefaultAdapterFactory.proxyProvideDefaultAdapter(dependencies));
  }

  private DetailViewFactory<DetailView> detailViewFactory() {
    return new DetailViewFactory<DetailView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), ProvideDefaultAdapterFactory.proxyProvideDefaultAdapter(dependencies));
  }

  private FeatureViewFactory<FeatureView> featureViewFactory() {
    return new FeatureViewFactory<FeatureView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), ProvideDefaultAdapterFactory.proxyProvideDefaultAdapter(dependencies));
  }

  private HourlyViewFactory<HourlyView> hourlyViewFactory() {
    return new HourlyViewFactory<HourlyView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), ProvideDefaultAdapterFactory.proxyProvideDefaultAdapter(dependencies));
  }

  /**
   * Each presenter method builds its own factory first, so the DataManager null check runs again
   * on every inject call.
   */
  private AboutAddLocationPresenter<Object> aboutAddLocationPresenter() {
    return ProvideAboutAddLocationPresenterFactory.proxyProvideAboutAddLocationPresenter(dependencies, aboutAddLocationFactory());
  }

  private AlertsPresenter<Object> alertsPresenter() {
    return ProvideAlertsPresenterFactory.proxyProvideAlertsPresenter(dependencies, alertsFactory());
  }

  private PresenterInjector<Object> widgetPresenterInjector() {
    return ProvideAllWidgetsPresenterFactory.proxyProvideAllWidgetsPresenter(dependencies, presenterInjectorFactory());
  }

  private Presenter<DailyView> dailyPresenter() {
    return ProvideDailyPresenterFactory.proxyProvideDailyPresenter(dependencies, dailyViewFactory());
  }

  private ScreenTargetPresenter<Object> screenTargetPresenter() {
    return ProvideScreenTargetPresenterFactory.proxyProvideScreenTargetPresenter(dependencies, screenTargetFactory());
  }

  private DetailPresenter<DetailView> detailPresenter() {
    return ProvideDetailPresenterFactory.proxyProvideDetailPresenter(dependencies, detailViewFactory());
  }

  private FeaturePresenter<FeatureView> featurePresenter() {
    return ProvideFeaturePresenterFactory.proxyProvideFeaturePresenter(dependencies, featureViewFactory());
  }

  private HourlyPresenter<HourlyView> hourlyPresenter() {
    return ProvideHourlyPresenterFactory.proxyProvideHourlyPresenter(dependencies, hourlyViewFactory());
  }

  private LanguageDialogPresenter<LanguageDialogView> languageDialogPresenter() {
    return ProvideLanguageDialogPresenterFactory.proxyProvideLanguageDialogPresenter(dependencies, languageDialogViewFactory());
  }

  private MainPresenter<MainView> mainPresenter() {
    return ProvideMainPresenterFactory.proxyProvideMainPresenter(dependencies, mainViewFactory());
  }

  private SettingPresenter<MainSettingView> settingPresenter() {
    return ProvideSettingPresenterFactory.proxyProvideSettingPresenter(dependencies, mainSettingViewFactory());
  }

  private NotiPresenter<NotiView> notiPresenter() {
    return ProvideNotiPresenterFactory.proxyProvideNotiPresenter(dependencies, notiViewFactory());
  }

  private ActivityPresenter<Object> radarLocalPresenter() {
    return ProvideRadarLocalPresenterFactory.proxyProvideRadarLocalPresenter(dependencies, radarLocalFactory());
  }

  private SplashPresenter<SplashView> splashPresenter() {
    return ProvideSplashPresenterFactory.proxyProvideSplashPresenter(dependencies, splashViewFactory());
  }

  private UnitsPresenter<UnitsView> unitsPresenter() {
    return ProvideUnitsPresenterFactory.proxyProvideUnitsPresenter(dependencies, unitsViewFactory());
  }

  private UpdateDialogPresenter<UpdateDialogView> updateDialogPresenter() {
    return ProvideUpdateDialogPresenterFactory.proxyProvideUpdateDialogPresenter(dependencies, updateDialogViewFactory());
  }

  private LanguageDialogViewFactory<LanguageDialogView> languageDialogViewFactory() {
    return new LanguageDialogViewFactory<LanguageDialogView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), ProvideDefaultAdapterFactory.proxyProvideDefaultAdapter(dependencies));
  }

  private MainViewFactory<MainView> mainViewFactory() {
    return new MainViewFactory<MainView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), ProvideDefaultAdapterFactory.proxyProvideDefaultAdapter(dependencies));
  }

  private MainSettingViewFactory<MainSettingView> mainSettingViewFactory() {
    return new MainSettingViewFactory<MainSettingView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), ProvideDefaultAdapterFactory.proxyProvideDefaultAdapter(dependencies));
  }

  private NotiViewFactory<NotiView> notiViewFactory() {
    return new NotiViewFactory<NotiView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), ProvideDefaultAdapterFactory.proxyProvideDefaultAdapter(dependencies));
  }

  private RadarLocalFactory<Object> radarLocalFactory() {
    return new RadarLocalFactory<Object>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), ProvideDefaultAdapterFactory.proxyProvideDefaultAdapter(dependencies));
  }

  private SplashViewFactory<SplashView> splashViewFactory() {
    return new SplashViewFactory<SplashView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), ProvideDefaultAdapterFactory.proxyProvideDefaultAdapter(dependencies));
  }

  private UnitsViewFactory<UnitsView> unitsViewFactory() {
    return new UnitsViewFactory<UnitsView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), ProvideDefaultAdapterFactory.proxyProvideDefaultAdapter(dependencies));
  }

  private UpdateDialogViewFactory<UpdateDialogView> updateDialogViewFactory() {
    return new UpdateDialogViewFactory<UpdateDialogView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), ProvideDefaultAdapterFactory.proxyProvideDefaultAdapter(dependencies));
  }

  /**
   * Both activityModule(...) and appComponent(...) must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  private AboutAddLocationFactory<Object> aboutAddLocationFactory() {
    return new AboutAddLocationFactory<Object>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), ProvideDefaultAdapterFactory.proxyProvideDefaultAdapter(dependencies));
  }

  private AlertsFactory<Object> alertsFactory() {
    return new AlertsFactory<Object>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), ProvideDefaultAdapterFactory.proxyProvideDefaultAdapter(dependencies));
  }

  private PresenterInjectorFactory<Object> presenterInjectorFactory() {
    return new PresenterInjectorFactory<Object>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), ProvideDefaultAdapterFactory.proxyProvideDefaultAdapter(dependencies));
  }

  /**
   * The presenter is fully built before it is handed to the instance. A failure while building
   * leaves the instance untouched. The instance is returned only so calls can be chained; the
   * public overrides ignore it.
   */
  private AboutAddLocation injectAboutAddLocation(AboutAddLocation instance) {
    AboutAddLocationInjector.inject(instance, aboutAddLocationPresenter());
    return instance;
  }

  private AlertsActivity injectAlertsActivity(AlertsActivity instance) {
    AlertsPresenterInjector.injectPresenter(instance, alertsPresenter());
    return instance;
  }

  private AllWidgetsActivity injectAllWidgetsActivity(AllWidgetsActivity instance) {
    WidgetActivityInjector.inject(instance, widgetPresenterInjector());
    return instance;
  }

  private DailyActivity injectDailyActivity(DailyActivity instance) {
    DailyActivityInjector.injectPresenter(instance, dailyPresenter());
    return instance;
  }

  private ScreenTarget injectScreenTarget(ScreenTarget instance) {
    ScreenTargetInjector.inject(instance, screenTargetPresenter());
    return instance;
  }

  private DetailFragment injectDetailFragment(DetailFragment instance) {
    DetailFragmentInjector.injectPresenter(instance, detailPresenter());
    return instance;
  }

  private FeatureActivity injectFeatureActivity(FeatureActivity instance) {
    FeatureActivityInjector.inject(instance, featurePresenter());
    return instance;
  }

  private HourlyActivity injectHourlyActivity(HourlyActivity instance) {
    HourlyActivityInjector.inject(instance, hourlyPresenter());
    return instance;
  }

  private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
    LanguageDialogInjector.inject(instance, languageDialogPresenter());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivityInjector.inject(instance, mainPresenter());
    return instance;
  }

  private MainSettingActivity injectMainSettingActivity(MainSettingActivity instance) {
    MainSettingInjector.injectPresenter(instance, settingPresenter());
    return instance;
  }

  private NotiAcitivity injectNotiAcitivity(NotiAcitivity instance) {
    NotiInjector.injectPresenter(instance, notiPresenter());
    return instance;
  }

  private RadarLocalActivity injectRadarLocalActivity(RadarLocalActivity instance) {
    RadarLocalInjector.injectPresenter(instance, radarLocalPresenter());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashPresenterInjector.injectPresenter(instance, splashPresenter());
    return instance;
  }

  private UnitsActivity injectUnitsActivity(UnitsActivity instance) {
    UnitsPresenterInjector.injectPresenter(instance, unitsPresenter());
    return instance;
  }

  private UpdateDialog injectUpdateDialog(UpdateDialog instance) {
    UpdateDialogInjector.inject(instance, updateDialogPresenter());
    return instance;
  }

  @Override
  public void injectCostomSellct(CostomSellctActivityNature costomSellctActivityNature) {
  }

  @Override
  public void injectSplashNatLoading(SplashNatLoadingNature splashNatLoadingNature) {
  }

  @Override
  public void injectHourly(HourlyActivity hourlyActivity) {
    // Each public override delegates to its private inject method, so a new presenter is created
    // per call. Injecting the same activity twice replaces its presenter with a new one.
    injectHourlyActivity(hourlyActivity);
  }

  @Override
  public void injectAlerts(AlertsActivity alertsActivity) {
    injectAlertsActivity(alertsActivity);
  }

  @Override
  public void injectSplash(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void injectFeature(FeatureActivity featureActivity) {
    injectFeatureActivity(featureActivity);
  }

  @Override
  public void injectLanguage(LanguageDialog languageDialog) {
    injectLanguageDialog(languageDialog);
  }

  @Override
  public void injectScreen(ScreenTarget screenTarget) {
    injectScreenTarget(screenTarget);
  }

  @Override
  public void injectRadarLocal(RadarLocalActivity radarLocalActivity) {
    injectRadarLocalActivity(radarLocalActivity);
  }

  @Override
  public void injectBedAlarm(BedAlarmActivityNature bedAlarmActivityNature) {
  }

  @Override
  public void injectUnits(UnitsActivity unitsActivity) {
    injectUnitsActivity(unitsActivity);
  }

  @Override
  public void injectAllWidgets(AllWidgetsActivity allWidgetsActivity) {
    injectAllWidgetsActivity(allWidgetsActivity);
  }

  @Override
  public void injectNotification(NotiAcitivity notiAcitivity) {
    injectNotiAcitivity(notiAcitivity);
  }

  @Override
  public void injectMain(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void injectDaily(DailyActivity dailyActivity) {
    injectDailyActivity(dailyActivity);
  }

  @Override
  public void injectUpdate(UpdateDialog updateDialog) {
    injectUpdateDialog(updateDialog);
  }

  @Override
  public void injectTarget(InjectionTarget injectionTarget) {
  }

  @Override
  public void injectDetail(DetailFragment detailFragment) {
    injectDetailFragment(detailFragment);
  }

  @Override
  public void injectMainSetting(MainSettingActivity mainSettingActivity) {
    injectMainSettingActivity(mainSettingActivity);
  }

  @Override
  public void injectPlayerNature(PlayerNatureActivity playerNatureActivityNature) {
  }

  @Override
  public void injectAboutLocation(AboutAddLocation aboutAddLocation) {
    injectAboutAddLocation(aboutAddLocation);
  }

  @Override
  public void injectMainNature(MainNatureActivity mainNatureActivity) {
  }

  /**
   * Collects the two required inputs. Setters may be called in any order, and calling one again
   * overwrites the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException here rather than at build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either input was never set. Each build() returns a separate
     * component with no shared presenters.
     */
    public ActivityInjector build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
