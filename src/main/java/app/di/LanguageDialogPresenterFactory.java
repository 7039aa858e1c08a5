/*
 * Static bridge that passes the language dialog presenter input to
 * ActivityModule.provideLanguageDialogPresenter and returns it under the LanguageDialogPresenter
 * type, throwing through checkNotNull if null comes back.
 */
package app.di;

import dagger.internal.Preconditions;
import language.LanguageDialogPresenter;
import language.LanguageDialogPresenterInput;
import language.LanguageDialogView;

public final class LanguageDialogPresenterFactory {
  public static LanguageDialogPresenter<LanguageDialogView> proxyProvideLanguageDialogPresenter(
      ActivityModule instance, LanguageDialogPresenterInput<LanguageDialogView> presenter) {
    return Preconditions.checkNotNull(instance.provideLanguageDialogPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
