/*
 * Dagger factory that assembles a RepositoryProvider from a Context, a ConfigurationApiService, a
 * ConfigurationAssetStore and a WordingAssetStore, each held as a Provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

/**
 * Builds a new RepositoryProvider on every get, pulling each dependency from its provider at that
 * moment. Nothing is cached here.
 */
public final class RepositoryProviderFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<ConfigurationApiService> configRepositoryProvider;
    private final Provider<ConfigurationAssetStore> storageProvider;
    private final Provider<WordingAssetStore> cacheProvider;

    /**
     * Only stores the four providers; none is called until get, so building the factory resolves
     * no dependency.
     */
    public RepositoryProviderFactory(Provider<Context> contextProvider,
                                     Provider<ConfigurationApiService> configRepositoryProvider,
                                     Provider<ConfigurationAssetStore> storageProvider,
                                     Provider<WordingAssetStore> cacheProvider) {
        this.contextProvider = contextProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.storageProvider = storageProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Returns Object because the raw Factory type is implemented, so callers must cast to
     * RepositoryProvider.
     */
    @Override
    public Object get() {
        // Arguments are passed by position: context, API service, configuration store, wording
        // store.
        return new RepositoryProvider(contextProvider.get(),
                configRepositoryProvider.get(),
                storageProvider.get(),
                cacheProvider.get());
    }
}
