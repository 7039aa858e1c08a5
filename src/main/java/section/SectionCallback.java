/*
 * One method with no arguments; what reloading does is left to the implementer.
 */
package section;

/**
 * Asks the page that owns a section to load its weather again (the photo section's reload
 * button). The detail presenter supplies it through DetailView.showPhotoSection.
 */
public interface SectionCallback {

    void onReload();
}
