/*
 * Merges several Realm proxy mediators into one by routing each model-class operation to the
 * module that declared that class. The constructor walks every given module's model classes,
 * records which module owns each class and which class owns each internal name, and rejects two
 * different classes that map to one internal name. Per-class calls then find the owning module
 * through findMediator and forward unchanged, while schema info and the transformer check combine
 * results over the registered modules.
 */
package database.schema;

import io.realm.RealmModel;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Util;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.Realm;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CompositeRealmModule extends RealmProxyMediator {

    /**
     * Class-to-owning-module lookup, read-only after construction; when several modules list the
     * same class, the last one processed wins.
     */
    private final Map<Class<? extends RealmModel>, RealmProxyMediator> mediatorsByClass;
    /**
     * Internal-name-to-class index, used only while the constructor detects name clashes across
     * modules.
     */
    private final Map<String, Class<? extends RealmModel>> classesByName = new HashMap<>();

    public CompositeRealmModule (RealmProxyMediator... modules) {

        Map<Class<? extends RealmModel>, RealmProxyMediator> mediatorsByClass = new HashMap<>();

        // A null varargs array leaves both maps empty, so the composite declares no classes.
        if (modules != null) {

            for (RealmProxyMediator module : modules) {

                for (Class<? extends RealmModel> clazz : module.getModelClasses()) {

                    // Names come from each module's own getSimpleClassName, so the clash check
                    // compares the names Realm uses, not Java simple names.
                    String internalName = module.getSimpleClassName(clazz);

                    Class<? extends RealmModel> internalNameAlreadyDefinedBy = classesByName.get(internalName);

                    // Only a clash between different classes fails; the same class offered again
                    // by a later module passes and is reassigned to that module by the put below.
                    if (internalNameAlreadyDefinedBy != null && !internalNameAlreadyDefinedBy.equals(clazz)) {

                        throw new IllegalStateException(String.format("It is not allowed for two different model classes to share the same internal name in Realm. The classes %s and %s are being included from the modules '%s' and '%s' and they share the same internal name '%s'.", internalNameAlreadyDefinedBy, clazz, mediatorsByClass.get(internalNameAlreadyDefinedBy), module, internalName));

                    }

                    mediatorsByClass.put(clazz, module);
                    classesByName.put(internalName, clazz);

                }

            }

        }

        // Wrapping stops getModelClasses, which returns this map's key set, from letting callers
        // alter the routing.
        this.mediatorsByClass = Collections.unmodifiableMap(mediatorsByClass);

    }

    /**
     * Every per-class method goes through here; an unregistered class ends in a RealmException
     * that names it, not a null dereference.
     */
    private RealmProxyMediator findMediator (Class<? extends RealmModel> clazz) {

        RealmProxyMediator module = mediatorsByClass.get(clazz);

        if (module == null) {

            throw new RealmException(clazz.getSimpleName() + " is not part of the schema for this Realm");

        }

        return module;

    }

    @Override
    public <E extends RealmModel> E copyOrUpdate (Realm realm, E newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {

        // newObject may be a generated proxy subclass, so it is reduced to its model class before
        // the lookup, matching the classes the modules registered.
        Class<? extends RealmModel> clazz = Util.getOriginalModelClass(newObject.getClass());

        return findMediator(clazz).copyOrUpdate(realm, newObject, update, cache);

    }

    @Override
    public ColumnInfo createColumnInfo (Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {

        return findMediator(clazz).createColumnInfo(clazz, schemaInfo);

    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap () {

        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>();

        // A module is visited once per class it owns, and putAll merges its whole map; a module
        // that ends up owning no class here is never visited, so its schema info is left out.
        for (RealmProxyMediator module : mediatorsByClass.values()) {

            infoMap.putAll(module.getExpectedObjectSchemaInfoMap());

        }

        return infoMap;

    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses () {

        return mediatorsByClass.keySet();

    }

    @Override
    protected String getSimpleClassNameImpl (Class<? extends RealmModel> clazz) {

        // Goes through the owning module's public getSimpleClassName for the class rather than its
        // Impl method.
        return findMediator(clazz).getSimpleClassName(clazz);

    }

    @Override
    public <E extends RealmModel> E newInstance (Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {

        return findMediator(clazz).newInstance(clazz, baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);

    }

    @Override
    public boolean transformerApplied () {

        // Returns true only if every module reports true; with no modules the loop does nothing
        // and the result is true.
        for (Map.Entry<Class<? extends RealmModel>, RealmProxyMediator> entry : mediatorsByClass.entrySet()) {

            if (!entry.getValue().transformerApplied()) {

                return false;

            }

        }

        return true;

    }

}
