// Part of the io.realm stand-in (the real Realm needs its native engine, which cannot load on this
// JVM): one in-memory store per database file. Objects are kept by reference, one list per class.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final Object writeLock = new Object();
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    private final List<RealmChangeListener> listeners = new CopyOnWriteArrayList<>();

    static synchronized RealmStore of(String path) {
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore();
            STORES.put(path, store);
        }
        return store;
    }

    /** deleteFromRealm: the object leaves whichever store holds it. */
    static synchronized void delete(Object object) {
        for (RealmStore store : STORES.values()) {
            store.remove(object);
        }
    }

    synchronized List<Object> snapshot(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    private synchronized void remove(Object object) {
        List<Object> table = tables.get(object.getClass());
        if (table != null) {
            table.removeIf(stored -> stored == object);
        }
    }

    /**
     * Stores the object and every object it links to, unless already stored, and gives each null
     * list field an empty list, as a managed object has.
     */
    synchronized void manage(Object object) {
        manage(object, Collections.newSetFromMap(new IdentityHashMap<>()));
    }

    private void manage(Object object, Set<Object> seen) {
        if (!(object instanceof RealmModel) || !seen.add(object)) {
            return;
        }
        // Objects are kept by reference, so setters called outside a transaction change stored
        // data at once, whereas Realm throws when a managed object is changed outside one.
        List<Object> table = tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
        // Only the same reference counts as stored, so two objects that share a primary key are
        // both kept, whereas Realm's copyToRealm throws for a duplicate key.
        if (table.stream().noneMatch(stored -> stored == object)) {
            table.add(object);
        }
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object value = read(field, object);
                if (value == null && field.getType() == RealmList.class) {
                    write(field, object, new RealmList<>());
                } else if (value instanceof RealmList) {
                    for (Object item : (RealmList<?>) value) {
                        manage(item, seen);
                    }
                } else {
                    manage(value, seen);
                }
            }
        }
    }

    void addListener(RealmChangeListener listener) {
        listeners.add(listener);
    }

    void removeListener(RealmChangeListener listener) {
        listeners.remove(listener);
    }

    /** After a transaction every listener hears of it on the main looper. */
    @SuppressWarnings("unchecked")
    void changed() {
        // Listeners run on the main looper here, whatever thread added them; Realm notifies on the
        // thread of the instance the listener was added to.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (RealmChangeListener listener : listeners) {
                listener.onChange(new Realm(this));
            }
        });
    }

    /** A field's value by its schema name: through the record's realmGet$ accessor of that name, or the field's own. */
    static Object valueOf(Object object, String name) {
        try {
            try {
                return object.getClass().getMethod("realmGet$" + name).invoke(object);
            } catch (NoSuchMethodException e) {
                // Not a record with generated accessors: the field of that name is read below.
            }
            for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
                Field field = field(c, name);
                if (field != null) {
                    return read(field, object);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "'");
    }

    private static Field field(Class<?> c, String name) {
        for (Field field : c.getDeclaredFields()) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    private static Object read(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.setAccessible(true);
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
