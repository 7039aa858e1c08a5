// Stand-in for io.realm.internal.RealmObjectProxy (see io.realm.Realm): the type of a generated
// record subclass. A marker type; the in-memory store keeps the app's objects themselves, so no
// object is one.
package io.realm.internal;

public interface RealmObjectProxy {
    /**
     * Realm's interface also declares realmGet$proxyState; this one has only the injector.
     */
    void realm$injectObjectContext();
}
