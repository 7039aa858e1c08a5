// Stand-in for io.realm.RealmSchema (see DynamicRealm).
package io.realm;

public abstract class RealmSchema {
    /** The schema of one class. */
    public abstract RealmObjectSchema get(String className);
}
