/*
 * The presenter calls showSections once per loadPage with eleven toggles, then one show*Section
 * call for each enabled section. Each of those calls passes the page id and DataManager so the
 * section can look up its own data.
 */
package detail;

import data.DataManager;
import section.SectionCallback;
import ui.base.MvpView;

/**
 * One weather page: eleven sections, each shown or hidden and each bound to the page's location.
 */
public interface DetailView extends MvpView {

    /**
     * Positional booleans: the order must match DetailPresenterInput's call, since swapped
     * arguments still compile. The fourth toggle governs the section bound through
     * show7DaysSection.
     */
    void showSections(boolean isPhotoOn, boolean isDetailsOn, boolean isHourlyOn, boolean is10DaysOn,
                      boolean isPreciOn, boolean isAirOn, boolean isSunOn, boolean isMoonOn,
                      boolean isRadarOn, boolean isRadarButtonOn, boolean isWindOn);

    /**
     * The photo section also gets the callback its reload button calls.
     */
    void showPhotoSection(String pageId, DataManager dataManager, SectionCallback sectionCallback);

    void showSunSection(String pageId, DataManager dataManager);

    void show7DaysSection(String pageId, DataManager dataManager);

    void showMoonSection(String pageId, DataManager dataManager);

    void showRadarSection(String pageId, DataManager dataManager);

    void showRadarButtonSection(String pageId, DataManager dataManager);

    void showHourlySection(String pageId, DataManager dataManager);

    void showAirSection(String pageId, DataManager dataManager);

    void showWindSection(String pageId, DataManager dataManager);

    void showPrecipitationSection(String pageId, DataManager dataManager);

    void showDetailsSection(String pageId, DataManager dataManager);
}
