package app.di;

import dagger.internal.Preconditions;
import u9.a_2;

/**
 * Static-only; each call yields a new a_2, since the module creates one per call.
 */
public final class DisposableHolderFactory {
  public static a_2 proxyProvideDisposableHolder(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideDisposableHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
