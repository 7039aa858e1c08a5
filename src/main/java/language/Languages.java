/*
 * Fixed table of offered languages with lookups by tag: all() turns the rows into Language objects
 * whose ID is the row index, which the picker uses as radio id, while find and nameOf match a tag
 * against the first column, ignoring case.
 */
package language;

import com.weather.weather.data.network.model.lang.Language;

import java.util.ArrayList;

/**
 * The languages the app offers: the IETF tag sent to the weather service and used as the app
 * locale, its English name and its own name.
 */
public final class Languages {

    /** The store's default language. */
    public static final String DEFAULT_ISO = "en-us";

    /**
     * Each row holds the tag, the English name and the language's own name, and all() and both
     * lookups read them by these column positions.
     */
    private static final String[][] TABLE = {
            {"en-us", "English", "English"},
            {"fr-fr", "French", "Français"},
            {"de-de", "German", "Deutsch"},
            {"es-es", "Spanish", "Español"},
            {"it-it", "Italian", "Italiano"},
            {"pt-br", "Portuguese", "Português"},
            {"nl-nl", "Dutch", "Nederlands"},
            {"pl-pl", "Polish", "Polski"},
            {"ru-ru", "Russian", "Русский"},
            {"tr-tr", "Turkish", "Türkçe"},
            {"ar-sa", "Arabic", "العربية"},
            {"hi-in", "Hindi", "हिन्दी"},
            {"id-id", "Indonesian", "Bahasa Indonesia"},
            {"vi-vn", "Vietnamese", "Tiếng Việt"},
            {"th-th", "Thai", "ไทย"},
            {"ja-jp", "Japanese", "日本語"},
            {"ko-kr", "Korean", "한국어"},
            {"zh-cn", "Chinese (Simplified)", "简体中文"},
    };

    private Languages() {
    }

    /**
     * A new list, in table order; each entry's ID is its index.
     */
    public static ArrayList<Language> all() {
        ArrayList<Language> list = new ArrayList<>();
        for (int i = 0; i < TABLE.length; i++) {
            Language language = new Language();
            language.setID(i);
            language.setISO(TABLE[i][0]);
            language.setName(TABLE[i][1]);
            // Name and display name both get the English name; the language's own name goes to the
            // localized name.
            language.setDisplayName(TABLE[i][1]);
            language.setLocalizedName(TABLE[i][2]);
            list.add(language);
        }
        return list;
    }

    /**
     * The table's spelling of iso (compared ignoring case), or null when the app does not offer it.
     */
    public static String find(String iso) {
        if (iso == null) {
            return null;
        }
        for (String[] row : TABLE) {
            // Returns the table's spelling rather than the argument, so "EN-US" comes back as
            // "en-us".
            if (row[0].equalsIgnoreCase(iso)) {
                return row[0];
            }
        }
        return null;
    }

    /**
     * The language's own name, or iso itself when the app does not offer it.
     */
    public static String nameOf(String iso) {
        if (iso == null) {
            return null;
        }
        for (String[] row : TABLE) {
            if (row[0].equalsIgnoreCase(iso)) {
                return row[2];
            }
        }
        // Unlike find, an unknown tag falls back to itself rather than null, so a caller always
        // has text to show for a non-null tag.
        return iso;
    }
}
