// Stand-in for io.realm.RealmChangeListener (see Realm).
package io.realm;

public interface RealmChangeListener<T> extends y_2<T> {
    void onChange(T t);

    @Override
    default void j(T t) {
        onChange(t);
    }
}
