package app.di;

import search.SearchPresenter;
import search.SearchPresenterInput;
import search.SearchView;
import k9.b;

/**
 * Static-only: the module hands back the SearchPresenterInput argument itself, typed as
 * SearchPresenter<SearchView>.
 */
public final class SearchPresenterFactory {
  public static SearchPresenter<SearchView> proxyProvideSearchPresenter(ActivityModule instance,
      SearchPresenterInput<SearchView> presenter) {
    return b.c(instance.provideSearchPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
