// Stand-in for io.realm.DynamicRealm (see Realm): what a migration is handed. The in-memory store
// never migrates, so nothing hands one out.
package io.realm;

public abstract class DynamicRealm {
    public abstract RealmSchema getSchema();
}
