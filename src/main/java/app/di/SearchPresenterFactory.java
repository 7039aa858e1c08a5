/*
 * Calls ActivityModule.provideSearchPresenter with the search presenter input and returns it as a
 * SearchPresenter, throwing through checkNotNull if it is null.
 */
package app.di;

import search.SearchPresenter;
import search.SearchPresenterInput;
import search.SearchView;
import dagger.internal.Preconditions;

public final class SearchPresenterFactory {
  public static SearchPresenter<SearchView> proxyProvideSearchPresenter(ActivityModule instance,
      SearchPresenterInput<SearchView> presenter) {
    return Preconditions.checkNotNull(instance.provideSearchPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
