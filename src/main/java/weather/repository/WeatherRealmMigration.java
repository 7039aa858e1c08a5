package weather.repository;

import androidx.annotation.NonNull;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * Realm runs migrate when LocationRepositoryImpl's version-2 configuration opens an older file.
 * Only a version-1 file is changed, gaining the boolean field getLocations sorts by. Other old
 * versions pass through unchanged.
 */
public class WeatherRealmMigration implements RealmMigration {

    @Override
    public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // Coming from version 1: add the "currentSelected" field to LocationWeatherRealm
        if (oldVersion == 1) {
            schema.get("LocationWeatherRealm")
                    .addField("currentSelected", boolean.class);
        }
    }
}
