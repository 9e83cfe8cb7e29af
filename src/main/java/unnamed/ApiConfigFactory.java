/*
 * Builds a CancellationReasonsRepository each time get() is called, taking its endpoint, target
 * API config, country, build/language store and preferences from five injected providers. Each
 * value is assigned straight into the repository's fields, because the repository is made with its
 * no-argument constructor. Nothing is cached, so every call returns a new repository and asks
 * every provider again.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.pelderio.carrepo.network.CancellationRefEndpointInterface;

public final class ApiConfigFactory implements Factory {
    private final Provider<CancellationRefEndpointInterface> cancellationRefEndpointProvider;

    private final Provider<TargetApi> wiredApiProvider;

    private final Provider<String> countryProvider;

    private final Provider<BuildLangVariantStore> buildLangVariantStoreProvider;

    private final Provider<PreferencesManager> preferencesManagerProvider;

    public ApiConfigFactory(Provider<CancellationRefEndpointInterface> cancellationRefEndpointProvider,
                             Provider<TargetApi> wiredApiProvider, Provider<String> countryProvider,
                             Provider<BuildLangVariantStore> buildLangVariantStoreProvider,
                             Provider<PreferencesManager> preferencesManagerProvider) {
        // The constructor only stores the providers; no provider is called until get().
        this.cancellationRefEndpointProvider = cancellationRefEndpointProvider;
        this.wiredApiProvider = wiredApiProvider;
        this.countryProvider = countryProvider;
        this.buildLangVariantStoreProvider = buildLangVariantStoreProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public Object get() {
        // The repository can be used only after all five assignments below have run, and a null
        // from any provider is stored as it is.
        CancellationReasonsRepository cancellationReasonsRepository = new CancellationReasonsRepository();
        cancellationReasonsRepository.endpoint = cancellationRefEndpointProvider.get();
        cancellationReasonsRepository.wiredApi = wiredApiProvider.get();
        cancellationReasonsRepository.country = countryProvider.get();
        cancellationReasonsRepository.buildUtils = buildLangVariantStoreProvider.get();
        cancellationReasonsRepository.prefs = preferencesManagerProvider.get();
        return cancellationReasonsRepository;
    }
}
