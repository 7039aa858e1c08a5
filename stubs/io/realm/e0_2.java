// Part of the io.realm stand-in (see Realm): the stored-object base the record classes extend. It has
// no other members, since the records use short names of their own.
package io.realm;

public abstract class e0_2 extends RealmObject {
    /** deleteFromRealm. */
    public final void R2() {
        RealmStore.delete(this);
    }
}
