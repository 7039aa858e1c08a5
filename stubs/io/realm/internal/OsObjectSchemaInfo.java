// Stand-in for io.realm.internal.OsObjectSchemaInfo (see io.realm.Realm): the schema of one model
// class. A marker type; the in-memory store keeps the app's objects themselves.
package io.realm.internal;

/**
 * This is an interface here, whereas Realm's OsObjectSchemaInfo is a class over native schema
 * data.
 */
public interface OsObjectSchemaInfo {
}
