/*
 * Hands the notification presenter input to ActivityModule.provideNotiPresenter and returns it as
 * a NotiPresenter, with checkNotNull throwing if null is returned.
 */
package app.di;

import notification.NotiPresenter;
import notification.NotiPresenterInput;
import notification.NotiView;
import dagger.internal.Preconditions;

public final class NotiPresenterFactory {
  public static NotiPresenter<NotiView> proxyProvideNotiPresenter(ActivityModule instance,
      NotiPresenterInput<NotiView> presenter) {
    return Preconditions.checkNotNull(instance.provideNotiPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
