/*
 * Calls ActivityModule.provideFeaturePresenter with the feature presenter input, returning that
 * object as a FeaturePresenter and throwing through checkNotNull if it is null.
 */
package app.di;

import dagger.internal.Preconditions;
import feature.FeaturePresenter;
import feature.FeaturePresenterInput;
import feature.FeatureView;

public final class FeaturePresenterFactory {
  public static FeaturePresenter<FeatureView> proxyProvideFeaturePresenter(ActivityModule instance,
      FeaturePresenterInput<FeatureView> presenter) {
    return Preconditions.checkNotNull(instance.provideFeaturePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
