/*
 * Static bridge into ActivityModule.provideUpdateDialogPresenter that returns the update dialog
 * presenter input as an UpdateDialogPresenter, with checkNotNull throwing on a null result.
 */
package app.di;

import dagger.internal.Preconditions;
import update.UpdateDialogPresenter;
import update.UpdateDialogPresenterInput;
import update.UpdateDialogView;

public final class UpdateDialogPresenterFactory {
  public static UpdateDialogPresenter<UpdateDialogView> proxyProvideUpdateDialogPresenter(
      ActivityModule instance, UpdateDialogPresenterInput<UpdateDialogView> presenter) {
    return Preconditions.checkNotNull(instance.provideUpdateDialogPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
