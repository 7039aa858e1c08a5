/*
 * An attribute array of four fixed integers plus named positions into it, set in a static
 * initializer.
 */
package res.ids;

public final class StyleableIds {

    public static final int INDEX_ZERO;
    public static final int INDEX_ONE;
    public static final int INDEX_TWO;
    public static final int INDEX_THREE;

    public static final int[] ATTRS =
    {
            2130969601,
            2130969602,
            2130969603,
            2130969604
    };

    static {

        // Each index names the array slot at the same position, so INDEX_TWO selects the third
        // entry.
        INDEX_ZERO  = 0;
        INDEX_ONE   = 1;
        INDEX_TWO   = 2;
        INDEX_THREE = 3;

    }

}
