/*
 * A single fixed integer identifier, assigned once in a static initializer.
 */
package res.ids;

public final class LayoutIds {

    public static final int ID;

    static {

        ID = 2131100730;

    }

}
