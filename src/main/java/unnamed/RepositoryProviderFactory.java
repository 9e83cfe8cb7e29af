package unnamed;

import android.content.Context;

/**
 * Builds a new RepositoryProvider on every get, pulling each dependency from its provider at that
 * moment. Nothing is cached here.
 */
public final class RepositoryProviderFactory implements fhi {
    private final fog<Context> contextProvider;
    private final fog<ConfigurationApiService> configRepositoryProvider;
    private final fog<ConfigurationAssetStore> storageProvider;
    private final fog<WordingAssetStore> cacheProvider;

    public RepositoryProviderFactory(fog<Context> contextProvider,
                                     fog<ConfigurationApiService> configRepositoryProvider,
                                     fog<ConfigurationAssetStore> storageProvider,
                                     fog<WordingAssetStore> cacheProvider) {
        this.contextProvider = contextProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.storageProvider = storageProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        return new RepositoryProvider(contextProvider.get(),
                configRepositoryProvider.get(),
                storageProvider.get(),
                cacheProvider.get());
    }
}
