// Stand-in for io.realm.RealmObjectSchema (see DynamicRealm).
package io.realm;

public abstract class RealmObjectSchema {
    /** addField. */
    public abstract RealmObjectSchema a(String fieldName, Class<?> fieldType);
}
