/*
 * Restricts a single Realm proxy mediator to a chosen subset of its model classes. The constructor
 * intersects the requested classes with those the delegate declares. Every per-class call checks
 * membership in that set before forwarding to the delegate unchanged, and schema info is the
 * delegate's map filtered to the same set. A null delegate gives an empty allowed set.
 */
package database.schema;

import io.realm.RealmModel;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Util;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.Realm;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FilteredRealmModule extends RealmProxyMediator {

    private final RealmProxyMediator          delegate;
    /**
     * Read-only intersection; a requested class the delegate does not declare is dropped without
     * failing.
     */
    private final Set<Class<? extends RealmModel>> allowedClasses;

    public FilteredRealmModule (RealmProxyMediator delegate, Collection<Class<? extends RealmModel>> allowedClasses) {

        this.delegate = delegate;

        Set<Class<? extends RealmModel>> allowedClassSet = new HashSet<>();

        if (delegate != null) {

            Set<Class<? extends RealmModel>> availableClasses = delegate.getModelClasses();

            // Example: the delegate declares A and B and the caller asks for B and C, so only B is
            // kept; duplicates in the collection collapse into one set entry.
            for (Class<? extends RealmModel> clazz : allowedClasses) {

                if (availableClasses.contains(clazz)) {

                    allowedClassSet.add(clazz);

                }

            }

        }

        this.allowedClasses = Collections.unmodifiableSet(allowedClassSet);

    }

    /**
     * Unlike the composite mediator, a rejected class raises IllegalArgumentException rather than
     * RealmException.
     */
    private void checkClassAllowed (Class<? extends RealmModel> clazz) {

        if (!allowedClasses.contains(clazz)) {

            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm");

        }

    }

    @Override
    public <E extends RealmModel> E copyOrUpdate (Realm realm, E newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {

        // The proxy subclass is reduced to its model class before the check, since allowedClasses
        // holds model classes.
        checkClassAllowed(Util.getOriginalModelClass(newObject.getClass()));

        return delegate.copyOrUpdate(realm, newObject, update, cache);

    }

    @Override
    public ColumnInfo createColumnInfo (Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {

        checkClassAllowed(clazz);

        return delegate.createColumnInfo(clazz, schemaInfo);

    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap () {

        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>();

        // Only entries whose class survived the constructor's intersection are copied into a new
        // map; the delegate's map is only read.
        for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> entry : delegate.getExpectedObjectSchemaInfoMap().entrySet()) {

            if (allowedClasses.contains(entry.getKey())) {

                infoMap.put(entry.getKey(), entry.getValue());

            }

        }

        return infoMap;

    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses () {

        // The returned set is unmodifiable, so callers cannot widen the filter through it.
        return allowedClasses;

    }

    @Override
    protected String getSimpleClassNameImpl (Class<? extends RealmModel> clazz) {

        checkClassAllowed(clazz);

        return delegate.getSimpleClassName(clazz);

    }

    @Override
    public <E extends RealmModel> E newInstance (Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {

        checkClassAllowed(clazz);

        return delegate.newInstance(clazz, baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);

    }

    @Override
    public boolean transformerApplied () {

        // A null delegate counts as applied; otherwise the delegate's answer is passed through.
        return delegate == null || delegate.transformerApplied();

    }

}
