package app.di;

import notification.NotiPresenter;
import notification.NotiPresenterInput;
import notification.NotiView;
import k9.b;

/**
 * Static-only: the module hands back the NotiPresenterInput argument itself, typed as
 * NotiPresenter<NotiView>.
 */
public final class NotiPresenterFactory {
  public static NotiPresenter<NotiView> proxyProvideNotiPresenter(ActivityModule instance,
      NotiPresenterInput<NotiView> presenter) {
    return b.c(instance.provideNotiPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
