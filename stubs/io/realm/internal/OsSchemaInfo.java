// Stand-in for io.realm.internal.OsSchemaInfo (see io.realm.Realm): the schema of a whole database.
// A marker type; the in-memory store keeps the app's objects themselves.
package io.realm.internal;

/**
 * This is an interface here, whereas Realm's OsSchemaInfo is a class over native schema data.
 */
public interface OsSchemaInfo {
}
