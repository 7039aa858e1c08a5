/*
 * Static call into ActivityModule.provideDetailPresenter that returns the given input as a
 * DetailPresenter and throws via checkNotNull when the module yields null.
 */
package app.di;

import dagger.internal.Preconditions;
import detail.DetailPresenter;
import detail.DetailPresenterInput;
import detail.DetailView;

public final class DetailPresenterFactory {
  public static DetailPresenter<DetailView> proxyProvideDetailPresenter(ActivityModule instance,
      DetailPresenterInput<DetailView> presenter) {
    return Preconditions.checkNotNull(instance.provideDetailPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
