// Stand-in for io.realm.RealmSchema (see DynamicRealm).
package io.realm;

public abstract class RealmSchema {
    /** get: the schema of one class. */
    public abstract RealmObjectSchema c(String className);
}
