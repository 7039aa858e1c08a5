// Stand-in for io.realm.internal.Util (see io.realm.Realm).
package io.realm.internal;

import io.realm.RealmModel;

public final class Util {
    /** The model class a class stands for: a proxy subclass's superclass, else the class itself. */
    @SuppressWarnings("unchecked")
    public static Class<? extends RealmModel> getOriginalModelClass(Class<? extends RealmModel> clazz) {
        Class<?> superclass = clazz.getSuperclass();
        // Realm's version returns any superclass except Object or RealmObject, with no proxy
        // check.
        if (RealmObjectProxy.class.isAssignableFrom(clazz) && superclass != null
                && RealmModel.class.isAssignableFrom(superclass)) {
            return (Class<? extends RealmModel>) superclass;
        }
        return clazz;
    }
}
