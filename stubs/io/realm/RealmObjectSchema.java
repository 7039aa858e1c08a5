// Stand-in for io.realm.RealmObjectSchema (see DynamicRealm).
package io.realm;

public abstract class RealmObjectSchema {
    public abstract RealmObjectSchema addField(String fieldName, Class<?> fieldType);
}
