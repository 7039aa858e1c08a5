// Stand-in for io.realm.RealmConfiguration (see Realm): names the database file. The in-memory
// store starts empty at the configured schema version, so no migration ever has to run.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    private final String path;

    private RealmConfiguration(String path) {
        this.path = path;
    }

    String getPath() {
        return path;
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";

        public Builder() {
            directory = Realm.directory();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * The version and the migration below are ignored here, whereas Realm keeps them to
         * migrate older files.
         */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, name).getPath());
        }
    }
}
