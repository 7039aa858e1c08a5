/*
 * Static hooks that accept a link, message or section name and do nothing, so calling them has no
 * effect.
 */
package app.weather.util;

public class EmptyHooks {
    public static void ignoreFirst(String link) {
    }

    public static void onRepositoryError(String message) {
    }

    public static void onTrace(String message) {
    }

    public static void onDebugMessage(String message) {
    }

    public static void onSectionShown(String section) {
    }
}
