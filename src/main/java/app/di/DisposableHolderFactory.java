package app.di;

import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Static-only; each call yields a new CompositeDisposable, since the module creates one per call.
 */
public final class DisposableHolderFactory {
  public static CompositeDisposable proxyProvideDisposableHolder(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideDisposableHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
