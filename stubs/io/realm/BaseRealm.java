// Part of the io.realm stand-in (see RealmStore): the base type of Realm as the app names it, with
// what the model classes and the change listeners call on it.
package io.realm;

public abstract class BaseRealm {
    final RealmStore store;

    BaseRealm(RealmStore store) {
        this.store = store;
    }

    /** createObject: a new stored object of the class. */
    public <E> E Z0(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            store.manage(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " cannot be created", e);
        }
    }

    /** addChangeListener: the listener hears of every transaction, whichever instance it was added through. */
    public void o0(RealmChangeListener listener) {
        store.addListener(listener);
    }

    /** removeChangeListener. */
    public void l1(RealmChangeListener listener) {
        store.removeListener(listener);
    }
}
