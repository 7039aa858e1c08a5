// Stand-in for io.realm.internal.ColumnInfo (see io.realm.Realm): the column keys of one model
// class. A marker type; the in-memory store keeps the app's objects themselves.
package io.realm.internal;

/**
 * This is an empty interface here; Realm's ColumnInfo is an abstract class that holds column keys.
 */
public interface ColumnInfo {
}
