// Stand-in for io.realm.RealmModel (see Realm): marks a class whose objects the store keeps.
package io.realm;

public interface RealmModel {
}
