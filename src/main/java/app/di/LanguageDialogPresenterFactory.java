package app.di;

import k9.b;
import language.LanguageDialogPresenter;
import language.LanguageDialogPresenterInput;
import language.LanguageDialogView;

/**
 * Static-only: the module hands back the LanguageDialogPresenterInput argument itself, typed as
 * LanguageDialogPresenter<LanguageDialogView>, with no wrapper.
 */
public final class LanguageDialogPresenterFactory {
  public static LanguageDialogPresenter<LanguageDialogView> proxyProvideLanguageDialogPresenter(
      ActivityModule instance, LanguageDialogPresenterInput<LanguageDialogView> presenter) {
    return b.c(instance.provideLanguageDialogPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
