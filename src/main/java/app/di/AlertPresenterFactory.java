/*
 * Calls ActivityModule.provideAlertPresenter with the given input and returns the result as an
 * AlertPresenter, failing through Preconditions.checkNotNull on null.
 */
package app.di;

import dagger.internal.Preconditions;
import alert.AlertPresenter;
import alert.AlertPresenterInput;
import alert.AlertView;

public final class AlertPresenterFactory {
  public static AlertPresenter<AlertView> proxyProvideAlertPresenter(ActivityModule instance,
      AlertPresenterInput<AlertView> presenter) {
    return Preconditions.checkNotNull(instance.provideAlertPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
