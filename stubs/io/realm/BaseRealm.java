// Part of the io.realm stand-in (see RealmStore): the base type of Realm as the app names it, with
// what the model classes and the change listeners call on it.
package io.realm;

public abstract class BaseRealm {
    final RealmStore store;

    BaseRealm(RealmStore store) {
        this.store = store;
    }

    /** A new stored object of the class. */
    public <E> E createObject(Class<E> clazz) {
        // No transaction is needed here, whereas Realm throws outside one.
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            store.manage(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " cannot be created", e);
        }
    }

    /** The listener hears of every transaction, whichever instance it was added through. */
    public void addChangeListener(RealmChangeListener listener) {
        store.addListener(listener);
    }

    public void removeChangeListener(RealmChangeListener listener) {
        store.removeListener(listener);
    }
}
