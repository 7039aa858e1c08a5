/*
 * Supplies LocationRepositoryImpl instances to dependency injection, taking the Context from the
 * wrapped provider. Each get call constructs a new repository, which reinstalls the default Realm
 * configuration.
 */
package weather.repository;

import android.content.Context;

import javax.inject.Provider;

public final class LocationRepositoryImpl_Factory implements Provider {
    private final Provider<Context> provider;

    public LocationRepositoryImpl_Factory(Provider<Context> provider) {
        this.provider = provider;
    }

    public static LocationRepositoryImpl_Factory create(Provider<Context> provider) {
        return new LocationRepositoryImpl_Factory(provider);
    }

    @Override
    public LocationRepositoryImpl get() {
        return new LocationRepositoryImpl(provider.get());
    }
}
