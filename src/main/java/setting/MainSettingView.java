/*
 * The view receives the language's display name, not its code.
 */
package setting;

import ui.base.MvpView;

/**
 * The settings hub.
 */
public interface MainSettingView extends MvpView {

    void showCurrentLanguage(String nameLang);
}
