// Stand-in for io.realm.internal.RealmProxyMediator (see io.realm.Realm): what a schema module
// answers for its model classes. The in-memory store does not use one.
package io.realm.internal;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Only part of Realm's mediator is declared; the real class also has abstract insert, JSON-create
 * and detached-copy methods, among others.
 */
public abstract class RealmProxyMediator {
    public abstract Set<Class<? extends RealmModel>> getModelClasses();

    /** The internal name a model class is stored under. */
    public String getSimpleClassName(Class<? extends RealmModel> clazz) {
        return getSimpleClassNameImpl(clazz);
    }

    protected abstract String getSimpleClassNameImpl(Class<? extends RealmModel> clazz);

    public abstract <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache);

    public abstract ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo);

    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap();

    public abstract <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row,
            ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields);

    public abstract boolean transformerApplied();
}
