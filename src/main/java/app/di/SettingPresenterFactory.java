/*
 * Passes the settings presenter input to ActivityModule.provideSettingPresenter and returns it
 * typed to MainSettingView, throwing via checkNotNull when the module returns null.
 */
package app.di;

import setting.MainSettingView;
import setting.SettingPresenter;
import setting.SettingPresenterInput;
import dagger.internal.Preconditions;

public final class SettingPresenterFactory {
  public static SettingPresenter<MainSettingView> proxyProvideSettingPresenter(ActivityModule instance,
      SettingPresenterInput<MainSettingView> presenter) {
    return Preconditions.checkNotNull(instance.provideSettingPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
