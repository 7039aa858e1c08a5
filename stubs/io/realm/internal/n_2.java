// Part of the io.realm stand-in (see io.realm.Realm): the proxy interface a generated record
// subclass implements; the store keeps the app's own classes, so no object is one.
package io.realm.internal;

public interface n_2 extends RealmObjectProxy {
    void O0();
}
