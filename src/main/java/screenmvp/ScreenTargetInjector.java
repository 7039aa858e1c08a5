/*
 * Assigns the given presenter to the target, replacing any earlier one.
 */
package screenmvp;

/**
 * Sets the package-private presenter field, so it must share ScreenTarget's package.
 */
public final class ScreenTargetInjector {

    public static void inject(ScreenTarget target, ScreenTargetPresenter<Object> presenter) {
        target.presenter = presenter;
    }
}
