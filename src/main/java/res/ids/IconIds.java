/*
 * Two fixed integer identifiers, assigned once in a static initializer.
 */
package res.ids;

public final class IconIds {

    public static final int ID_FIRST;
    public static final int ID_SECOND;

    static {

        ID_FIRST  = 2131165887;
        ID_SECOND = 2131165888;

    }

}
