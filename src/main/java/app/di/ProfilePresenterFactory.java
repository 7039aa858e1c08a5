package app.di;

import profile.ProfilePresenter;
import profile.ProfilePresenterInput;
import profile.ProfileView;
import k9.b;

/**
 * Static-only: the module hands back the ProfilePresenterInput argument itself, typed as
 * ProfilePresenter<ProfileView>.
 */
public final class ProfilePresenterFactory {
  public static ProfilePresenter<ProfileView> proxyProvideProfilePresenter(ActivityModule instance,
      ProfilePresenterInput<ProfileView> presenter) {
    return b.c(instance.provideProfilePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
