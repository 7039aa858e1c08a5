/*
 * Passes the profile presenter input through ActivityModule.provideProfilePresenter and returns it
 * as a ProfilePresenter, throwing via checkNotNull if the module returns null.
 */
package app.di;

import profile.ProfilePresenter;
import profile.ProfilePresenterInput;
import profile.ProfileView;
import dagger.internal.Preconditions;

public final class ProfilePresenterFactory {
  public static ProfilePresenter<ProfileView> proxyProvideProfilePresenter(ActivityModule instance,
      ProfilePresenterInput<ProfileView> presenter) {
    return Preconditions.checkNotNull(instance.provideProfilePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
