/*
 * Returns the given RxPresenter as an RxView via ActivityModule.provideRxView, throwing through
 * checkNotNull on null.
 */
package app.di;

import rx.RxPresenter;
import rx.RxView;
import dagger.internal.Preconditions;

public final class RxViewFactory {
  public static RxView<Object> proxyProvideRxView(ActivityModule instance,
      RxPresenter<Object> presenter) {
    return Preconditions.checkNotNull(instance.provideRxView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
