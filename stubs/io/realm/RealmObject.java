// Stand-in for io.realm.RealmObject (see Realm): base of the stored settings classes.
package io.realm;

public abstract class RealmObject implements RealmModel {
    public final void deleteFromRealm() {
        // Needs no transaction here, and an unmanaged object is ignored; Realm throws in both
        // cases.
        RealmStore.delete(this);
    }
}
