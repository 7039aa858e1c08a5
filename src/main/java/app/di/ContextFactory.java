/*
 * Provider<Context> backed by AppModule.provideContext; since the module keeps a final Application
 * field, each get() returns that same application object after the null check. create() only calls
 * the constructor.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ContextFactory implements Provider<Context> {

  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module);
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context proxyProvideContext(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
