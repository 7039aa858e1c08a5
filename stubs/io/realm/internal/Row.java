// Stand-in for io.realm.internal.Row (see io.realm.Realm): one stored object's row. A marker type;
// the in-memory store keeps the app's objects themselves.
package io.realm.internal;

public interface Row {
}
