// Stand-in for io.realm.internal.RealmObjectProxy (see io.realm.Realm): the type of a generated
// record subclass (n_2 is the short name the records call). A marker type; the in-memory store
// keeps the app's objects themselves.
package io.realm.internal;

public interface RealmObjectProxy {
}
