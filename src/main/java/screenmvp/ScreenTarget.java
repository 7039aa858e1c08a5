/*
 * Holds only the presenter that ScreenTargetInjector assigns.
 */
package screenmvp;

/**
 * An injection target that is not a screen. Nothing creates one.
 */
public class ScreenTarget {

    ScreenTargetPresenter<Object> presenter;
}
