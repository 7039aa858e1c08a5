package app.di;

import k9.b;
import alert.AlertPresenter;
import alert.AlertPresenterInput;
import alert.AlertView;

/**
 * Static-only: the module hands back the AlertPresenterInput argument itself, typed as
 * AlertPresenter<AlertView>.
 */
public final class AlertPresenterFactory {
  public static AlertPresenter<AlertView> proxyProvideAlertPresenter(ActivityModule instance,
      AlertPresenterInput<AlertView> presenter) {
    return b.c(instance.provideAlertPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
