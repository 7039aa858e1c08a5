package detail;

import ui.base.BaseActivity;
import ui.base.MvpPresenter;

/**
 * Presenter of one weather page.
 */
public interface DetailPresenter<V extends DetailView> extends MvpPresenter<V> {

    /**
     * Shows the sections the feature settings enable, binds them to the location saved under
     * pageId and loads its weather when none is stored yet.
     */
    void loadPage(BaseActivity activity, int pagePos, String name, String pageId, double lat, double lon);

    /**
     * Loads the page's weather again.
     */
    void refresh();
}
