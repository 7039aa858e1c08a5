/*
 * Two fixed integer constants, set once in a static initializer.
 */
package res.ids;

public final class ColorIds {

    public static final int COLOR_FIRST;
    public static final int COLOR_SECOND;

    static {

        COLOR_FIRST  = 2131231228;
        COLOR_SECOND = 2131231231;

    }

}
