package app.di;

import k9.b;
import list.ListPresenter;
import list.ListView;

/**
 * Static-only helper: the module hands back the ListPresenter argument itself, typed as ListView.
 */
public final class ListViewFactory {
  public static ListView<Object> proxyProvideListView(ActivityModule instance,
      ListPresenter<Object> presenter) {
    return b.c(instance.provideListView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
