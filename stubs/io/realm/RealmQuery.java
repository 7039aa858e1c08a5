// Stand-in for io.realm.RealmQuery (see Realm): filters the stored objects of one class.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Object[]> equalTo = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        equalTo.add(new Object[]{fieldName, value});
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        // The result is a snapshot here, not live like Realm's results, and a wrong field name
        // throws only once an object is checked.
        for (Object object : store.snapshot(clazz)) {
            if (matches(object)) {
                found.add(clazz.cast(object));
            }
        }
        return new RealmResults<>(found);
    }

    /** Null when nothing matches. */
    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    private boolean matches(Object object) {
        for (Object[] condition : equalTo) {
            if (!Objects.equals(RealmStore.valueOf(object, (String) condition[0]), condition[1])) {
                return false;
            }
        }
        return true;
    }
}
