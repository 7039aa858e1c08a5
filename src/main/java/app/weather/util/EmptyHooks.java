package app.weather.util;

/**
 * Every method has an empty body, so calls have no effect on their arguments.
 */
public class EmptyHooks {
    public static void ignoreFirst(String link) {
    }

    public static void ignoreSecond(String link) {
    }

    public static void ignoreThird(String str) {
    }

    public static void ignoreFourth(String str) {
    }

    public static void onSectionShown(String section) {
    }
}
