/*
 * Exposes a ListPresenter as its ListView via ActivityModule.provideListView, throwing through
 * checkNotNull on a null result.
 */
package app.di;

import dagger.internal.Preconditions;
import list.ListPresenter;
import list.ListView;

public final class ListViewFactory {
  public static ListView<Object> proxyProvideListView(ActivityModule instance,
      ListPresenter<Object> presenter) {
    return Preconditions.checkNotNull(instance.provideListView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
