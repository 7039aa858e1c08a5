/*
 * Builds presenters on demand and injects them into the screen instances passed to the
 * ActivityInjector methods. Every presenter is assembled from two sources: the DataManager
 * returned by the AppComponent's getSettingsRepository, checked to be non-null, and a disposable
 * holder obtained from the ActivityModule. Some screens receive that assembled object directly as
 * their presenter. Others have it passed through an ActivityModule provider method, and that
 * method returns the presenter actually injected. Nothing is cached, so each inject call builds a
 * new presenter object, and an instance can only be made through Builder, which requires both
 * dependencies.
 */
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

import notification.NotiPresenter;
import notification.NotiView;
import notification.NotiPresenterInput;
import app.di.ActivityModule;
import app.di.PresenterInjectorFactory;
import app.di.DailyPresenterFactory;
import app.di.DisposableHolderFactory;
import app.di.DetailPresenterFactory;
import app.di.FeaturePresenterFactory;
import app.di.LanguageDialogPresenterFactory;
import app.di.NotiPresenterFactory;
import app.di.ActivityPresenterFactory;
import app.di.SettingPresenterFactory;
import app.di.UpdateDialogPresenterFactory;
import dagger.internal.Preconditions;
import activity.ActivityPresenter;
import activity.ActivityPresenterInput;
import setting.MainSettingView;
import setting.SettingPresenterInput;
import setting.SettingPresenter;
import splash.SplashPresenter;
import splash.SplashView;
import splashmvp.SplashViewFactory;
import units.UnitsPresenter;
import units.UnitsView;
import unitsmvp.UnitsViewFactory;
import injector.PresenterInjector;
import injector.PresenterInput;
import aboutmvp.AboutAddLocationFactory;
import alertsmvp.AlertsFactory;
import mvp.Injector;
import daily.DailyView;
import daily.DailyPresenterBase;
import daily.Presenter;
import detail.DetailPresenter;
import detail.DetailView;
import detail.DetailPresenterInput;
import language.LanguageDialogPresenter;
import language.LanguageDialogView;
import language.LanguageDialogPresenterInput;
import update.UpdateDialogPresenter;
import update.UpdateDialogView;
import update.UpdateDialogPresenterInput;
import feature.FeaturePresenter;
import feature.FeatureView;
import feature.FeaturePresenterInput;
import screenmvp.ScreenTarget;
import screenmvp.ScreenTargetFactory;
import screenmvp.ScreenTargetInjector;
import screenmvp.ScreenTargetPresenter;
import targets.InjectionTarget;
import hourlymvp.HourlyMvpPresenter;
import hourlymvp.HourlyMvpView;
import hourlymvp.HourlyViewFactory;
import mainmvp.MainMvpPresenter;
import mainmvp.MainMvpView;
import mainmvp.MainViewFactory;

public final class DaggerActivityComponent implements ActivityInjector {
  /**
   * Supplies the disposable holder for every presenter. It also supplies the provider methods that
   * turn a built input object into the presenter a screen receives.
   */
  private final ActivityModule dependencies;

  /**
   * Supplies the DataManager for every presenter; getSettingsRepository is called again on each
   * build rather than its result being stored here.
   */
  private final AppComponent module;

  /**
   * Private so that the Builder's null and presence checks cannot be bypassed.
   */
  private DaggerActivityComponent(ActivityModule dependenciesParam, AppComponent moduleParam) {
    module = moduleParam;
    dependencies = dependenciesParam;
  }

  /**
   * Builds a new daily base object on each call. checkNotNull throws NullPointerException with the
   * given message if getSettingsRepository returns null, so a broken app component fails at
   * injection time rather than later inside a presenter.
   */
  private DailyPresenterBase<DailyView> dailyViewFactory() {
    return new DailyPresenterBase<DailyView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), DisposableHolderFactory.proxyProvideDisposableHolder(dependencies));
  }

  /**
   * screenTargetPresenter returns this object unchanged, so the factory itself serves as the
   * screen target presenter.
   */
  private ScreenTargetFactory<Object> screenTargetFactory() {
    return new ScreenTargetFactory<Object>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), DisposableHolderFactory.proxyProvideDisposableHolder(dependencies));
  }

  /**
   * Input for the two-stage detail path; detailPresenter passes it through the ActivityModule
   * before the fragment sees it.
   */
  private DetailPresenterInput<DetailView> detailViewFactory() {
    return new DetailPresenterInput<DetailView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), DisposableHolderFactory.proxyProvideDisposableHolder(dependencies));
  }

  private FeaturePresenterInput<FeatureView> featureViewFactory() {
    return new FeaturePresenterInput<FeatureView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), DisposableHolderFactory.proxyProvideDisposableHolder(dependencies));
  }

  /**
   * hourlyPresenter uses this object directly as the hourly presenter, with no ActivityModule
   * provider step.
   */
  private HourlyViewFactory<HourlyMvpView> hourlyViewFactory() {
    return new HourlyViewFactory<HourlyMvpView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), DisposableHolderFactory.proxyProvideDisposableHolder(dependencies));
  }

  /**
   * Returns the freshly built factory unchanged; it is typed as a presenter so that
   * injectAboutAddLocation can hand it over.
   */
  private mvp.Presenter<Object> aboutAddLocationPresenter() {
    return aboutAddLocationFactory();
  }

  /**
   * Same pattern as the about screen, typed as an Injector for AlertsPresenterInjector.
   */
  private Injector<Object> alertsPresenter() {
    return alertsFactory();
  }

  /**
   * Lets the ActivityModule wrap or replace the freshly built PresenterInput before the widgets
   * screen receives it.
   */
  private PresenterInjector<Object> widgetPresenterInjector() {
    return PresenterInjectorFactory.proxyProvidePresenterInjector(dependencies, presenterInjectorFactory());
  }

  /**
   * Two-stage path: dailyViewFactory builds the base object, then the module's daily provider
   * returns the Presenter that DailyActivity gets.
   */
  private Presenter<DailyView> dailyPresenter() {
    return DailyPresenterFactory.proxyProvideDailyPresenter(dependencies, dailyViewFactory());
  }

  private ScreenTargetPresenter<Object> screenTargetPresenter() {
    return screenTargetFactory();
  }

  private DetailPresenter<DetailView> detailPresenter() {
    return DetailPresenterFactory.proxyProvideDetailPresenter(dependencies, detailViewFactory());
  }

  private FeaturePresenter<FeatureView> featurePresenter() {
    return FeaturePresenterFactory.proxyProvideFeaturePresenter(dependencies, featureViewFactory());
  }

  /**
   * Direct path: the HourlyViewFactory built for this call is itself the presenter. mainPresenter,
   * splashPresenter and unitsPresenter work the same way.
   */
  private HourlyMvpPresenter<HourlyMvpView> hourlyPresenter() {
    return hourlyViewFactory();
  }

  private LanguageDialogPresenter<LanguageDialogView> languageDialogPresenter() {
    return LanguageDialogPresenterFactory.proxyProvideLanguageDialogPresenter(dependencies, languageDialogViewFactory());
  }

  private MainMvpPresenter<MainMvpView> mainPresenter() {
    return mainViewFactory();
  }

  /**
   * Two-stage path for the settings screen, with the input built by mainSettingViewFactory.
   */
  private SettingPresenter<MainSettingView> settingPresenter() {
    return SettingPresenterFactory.proxyProvideSettingPresenter(dependencies, mainSettingViewFactory());
  }

  private NotiPresenter<NotiView> notiPresenter() {
    return NotiPresenterFactory.proxyProvideNotiPresenter(dependencies, notiViewFactory());
  }

  /**
   * The radar screen gets a generic ActivityPresenter built from an input typed with Object, so no
   * view type is fixed here.
   */
  private ActivityPresenter<Object> radarLocalPresenter() {
    return ActivityPresenterFactory.proxyProvideActivityPresenter(dependencies, radarLocalFactory());
  }

  private SplashPresenter<SplashView> splashPresenter() {
    return splashViewFactory();
  }

  private UnitsPresenter<UnitsView> unitsPresenter() {
    return unitsViewFactory();
  }

  /**
   * Two-stage path for the update dialog; the language dialog, notification, detail and feature
   * presenters follow the same shape.
   */
  private UpdateDialogPresenter<UpdateDialogView> updateDialogPresenter() {
    return UpdateDialogPresenterFactory.proxyProvideUpdateDialogPresenter(dependencies, updateDialogViewFactory());
  }

  private LanguageDialogPresenterInput<LanguageDialogView> languageDialogViewFactory() {
    return new LanguageDialogPresenterInput<LanguageDialogView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), DisposableHolderFactory.proxyProvideDisposableHolder(dependencies));
  }

  private MainViewFactory<MainMvpView> mainViewFactory() {
    return new MainViewFactory<MainMvpView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), DisposableHolderFactory.proxyProvideDisposableHolder(dependencies));
  }

  private SettingPresenterInput<MainSettingView> mainSettingViewFactory() {
    return new SettingPresenterInput<MainSettingView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), DisposableHolderFactory.proxyProvideDisposableHolder(dependencies));
  }

  private NotiPresenterInput<NotiView> notiViewFactory() {
    return new NotiPresenterInput<NotiView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), DisposableHolderFactory.proxyProvideDisposableHolder(dependencies));
  }

  /**
   * Same construction as the other inputs, typed with Object because the radar presenter above is
   * generic.
   */
  private ActivityPresenterInput<Object> radarLocalFactory() {
    return new ActivityPresenterInput<Object>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), DisposableHolderFactory.proxyProvideDisposableHolder(dependencies));
  }

  private SplashViewFactory<SplashView> splashViewFactory() {
    return new SplashViewFactory<SplashView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), DisposableHolderFactory.proxyProvideDisposableHolder(dependencies));
  }

  private UnitsViewFactory<UnitsView> unitsViewFactory() {
    return new UnitsViewFactory<UnitsView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), DisposableHolderFactory.proxyProvideDisposableHolder(dependencies));
  }

  private UpdateDialogPresenterInput<UpdateDialogView> updateDialogViewFactory() {
    return new UpdateDialogPresenterInput<UpdateDialogView>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), DisposableHolderFactory.proxyProvideDisposableHolder(dependencies));
  }

  /**
   * Entry point for creating the component; both activityModule and appComponent must be set on
   * the Builder before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  private AboutAddLocationFactory<Object> aboutAddLocationFactory() {
    return new AboutAddLocationFactory<Object>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), DisposableHolderFactory.proxyProvideDisposableHolder(dependencies));
  }

  private AlertsFactory<Object> alertsFactory() {
    return new AlertsFactory<Object>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), DisposableHolderFactory.proxyProvideDisposableHolder(dependencies));
  }

  /**
   * Input for the widgets screen; it is only reached through widgetPresenterInjector, which lets
   * the module decide the final presenter.
   */
  private PresenterInput<Object> presenterInjectorFactory() {
    return new PresenterInput<Object>(Preconditions.checkNotNull(module.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), DisposableHolderFactory.proxyProvideDisposableHolder(dependencies));
  }

  /**
   * Builds the presenter only at injection time, so each call gives the screen a new presenter
   * even if the same instance is injected again.
   */
  private AboutAddLocation injectAboutAddLocation(AboutAddLocation instance) {
    AboutAddLocationInjector.injectPresenter(instance, aboutAddLocationPresenter());
    return instance;
  }

  private AlertsActivity injectAlertsActivity(AlertsActivity instance) {
    AlertsPresenterInjector.injectPresenter(instance, alertsPresenter());
    return instance;
  }

  private AllWidgetsActivity injectAllWidgetsActivity(AllWidgetsActivity instance) {
    WidgetActivityInjector.injectPresenter(instance, widgetPresenterInjector());
    return instance;
  }

  private DailyActivity injectDailyActivity(DailyActivity instance) {
    DailyActivityInjector.injectPresenter(instance, dailyPresenter());
    return instance;
  }

  /**
   * The only helper here that calls an inject method instead of injectPresenter.
   */
  private ScreenTarget injectScreenTarget(ScreenTarget instance) {
    ScreenTargetInjector.inject(instance, screenTargetPresenter());
    return instance;
  }

  /**
   * Fragments are injected the same way as activities, so a recreated fragment that injects itself
   * again gets a new detail presenter.
   */
  private DetailFragment injectDetailFragment(DetailFragment instance) {
    DetailFragmentInjector.injectPresenter(instance, detailPresenter());
    return instance;
  }

  private FeatureActivity injectFeatureActivity(FeatureActivity instance) {
    FeatureActivityInjector.injectPresenter(instance, featurePresenter());
    return instance;
  }

  private HourlyActivity injectHourlyActivity(HourlyActivity instance) {
    HourlyActivityInjector.injectPresenter(instance, hourlyPresenter());
    return instance;
  }

  private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
    LanguageDialogInjector.injectPresenter(instance, languageDialogPresenter());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivityInjector.injectPresenter(instance, mainPresenter());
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
    UpdateDialogInjector.injectPresenter(instance, updateDialogPresenter());
    return instance;
  }

  @Override
  public void injectCostomSellct(CostomSellctActivityNature costomSellctActivityNature) {
  }

  @Override
  public void injectSplashNatLoading(SplashNatLoadingNature splashNatLoadingNature) {
  }

  /**
   * Delegates to the private helper, which builds a new hourly presenter and passes it to
   * HourlyActivityInjector.
   */
  @Override
  public void injectHourly(HourlyActivity hourlyActivity) {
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

  /**
   * Delegates to the helper that builds a new main presenter directly from MainViewFactory.
   */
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
   * Collects the two dependencies. Each setter rejects null at once with NullPointerException, and
   * a setter called twice keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing type if either
     * setter was never called, so a built component always holds both dependencies.
     */
    public ActivityInjector build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
