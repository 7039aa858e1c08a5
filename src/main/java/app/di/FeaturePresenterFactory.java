package app.di;

import k9.b;
import feature.FeaturePresenter;
import feature.FeaturePresenterInput;
import feature.FeatureView;

/**
 * Static-only: the module hands back the FeaturePresenterInput argument itself, typed as
 * FeaturePresenter<FeatureView>.
 */
public final class FeaturePresenterFactory {
  public static FeaturePresenter<FeatureView> proxyProvideFeaturePresenter(ActivityModule instance,
      FeaturePresenterInput<FeatureView> presenter) {
    return b.c(instance.provideFeaturePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
