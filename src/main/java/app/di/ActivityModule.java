/*
 * Hands out activity-level objects for the dependency graph, mostly by returning a presenter
 * implementation typed as the presenter or view interface a screen asks for. Every provide method
 * except provideDisposableHolder takes one argument and returns it unchanged, so both types
 * resolve to one instance. The static factory classes in this package call these methods and pass
 * the result through Preconditions.checkNotNull. The module is built with the Activity it serves,
 * which it keeps in a field.
 */
package app.di;

import android.app.Activity;

import rx.RxPresenter;
import rx.RxView;
import list.ListPresenter;
import list.ListView;
import injector.PresenterInjector;
import injector.PresenterInput;
import io.reactivex.disposables.CompositeDisposable;
import daily.DailyPresenterBase;
import daily.DailyView;
import daily.Presenter;
import forecast.ForecastPresenter;
import forecast.ForecastPresenterInput;
import detail.DetailPresenter;
import detail.DetailPresenterInput;
import detail.DetailView;
import feature.FeaturePresenter;
import feature.FeaturePresenterInput;
import feature.FeatureView;
import chart.ChartPresenter;
import chart.ChartPresenterInput;
import chart.ChartView;
import language.LanguageDialogPresenter;
import language.LanguageDialogPresenterInput;
import language.LanguageDialogView;
import alert.AlertPresenter;
import alert.AlertPresenterInput;
import alert.AlertView;
import notification.NotiPresenter;
import notification.NotiPresenterInput;
import notification.NotiView;
import setting.SettingPresenter;
import setting.SettingPresenterInput;
import setting.MainSettingView;
import activity.ActivityPresenter;
import activity.ActivityPresenterInput;
import profile.ProfilePresenter;
import profile.ProfilePresenterInput;
import profile.ProfileView;
import search.SearchPresenter;
import search.SearchPresenterInput;
import search.SearchView;
import update.UpdateDialogPresenter;
import update.UpdateDialogPresenterInput;
import update.UpdateDialogView;

public class ActivityModule {


  /**
   * Set once from the constructor argument and not reassigned here.
   */
  private Activity activity;

  public ActivityModule(Activity activity) {
    this.activity = activity;
  }

  /**
   * Identity binding: the caller gets the same RxPresenter reference, now seen only through the
   * RxView<Object> interface, so the presenter's other methods stay hidden from the consumer.
   */
  RxView<Object> provideRxView(RxPresenter<Object> presenter) {
    return presenter;
  }

  ListView<Object> provideListView(ListPresenter<Object> presenter) {
    return presenter;
  }

  /**
   * Same pattern for the injector pair: a PresenterInput<Object> is exposed as the
   * PresenterInjector<Object> it must extend for this return to compile.
   */
  PresenterInjector<Object> providePresenterInjector(PresenterInput<Object> presenter) {
    return presenter;
  }

  /**
   * The only method here that takes no input and creates an object; each call yields a new CompositeDisposable.
   */
  CompositeDisposable provideDisposableHolder() {
    return new CompositeDisposable();
  }

  /**
   * Unlike the other screens, the daily binding maps DailyPresenterBase to a Presenter interface
   * from the same package, both typed to DailyView.
   */
  Presenter<DailyView> provideDailyPresenter(DailyPresenterBase<DailyView> presenter) {
    return presenter;
  }

  ForecastPresenter<Object> provideForecastPresenter(ForecastPresenterInput<Object> presenter) {
    return presenter;
  }

  DetailPresenter<DetailView> provideDetailPresenter(DetailPresenterInput<DetailView> presenter) {
    return presenter;
  }

  FeaturePresenter<FeatureView> provideFeaturePresenter(FeaturePresenterInput<FeatureView> presenter) {
    return presenter;
  }

  ChartPresenter<ChartView> provideChartPresenter(ChartPresenterInput<ChartView> presenter) {
    return presenter;
  }

  LanguageDialogPresenter<LanguageDialogView> provideLanguageDialogPresenter(LanguageDialogPresenterInput<LanguageDialogView> presenter) {
    return presenter;
  }

  AlertPresenter<AlertView> provideAlertPresenter(AlertPresenterInput<AlertView> presenter) {
    return presenter;
  }

  NotiPresenter<NotiView> provideNotiPresenter(NotiPresenterInput<NotiView> presenter) {
    return presenter;
  }

  SettingPresenter<MainSettingView> provideSettingPresenter(SettingPresenterInput<MainSettingView> presenter) {
    return presenter;
  }

  /**
   * Typed to Object rather than to a view interface, as are the rx, list, injector and forecast
   * bindings.
   */
  ActivityPresenter<Object> provideActivityPresenter(ActivityPresenterInput<Object> presenter) {
    return presenter;
  }

  ProfilePresenter<ProfileView> provideProfilePresenter(ProfilePresenterInput<ProfileView> presenter) {
    return presenter;
  }

  SearchPresenter<SearchView> provideSearchPresenter(SearchPresenterInput<SearchView> presenter) {
    return presenter;
  }

  /**
   * A null argument comes back as null here, and the matching factory's checkNotNull then throws.
   */
  UpdateDialogPresenter<UpdateDialogView> provideUpdateDialogPresenter(UpdateDialogPresenterInput<UpdateDialogView> presenter) {
    return presenter;
  }

}
