/*
 * Assembles a new DealersRepository on each get(), setting its dealers endpoint, API config,
 * country, language and preferences from five providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.pelderio.carrepo.network.dealers.dealerships.DealersEndpointInterface;

public final class DealersRepositoryFactory implements Factory {
    private final Provider<DealersEndpointInterface> dealersEndpointProvider;

    private final Provider<TargetApi> wiredApiProvider;

    private final Provider<String> countryProvider;

    /**
     * countryProvider and langProvider share the type Provider<String>, and only constructor
     * position tells them apart. Passing them in swapped order would swap the repository's country
     * and lang.
     */
    private final Provider<String> langProvider;

    private final Provider<PreferencesManager> preferencesManagerProvider;

    public DealersRepositoryFactory(Provider<DealersEndpointInterface> dealersEndpointProvider,
                             Provider<TargetApi> wiredApiProvider, Provider<String> countryProvider,
                             Provider<String> langProvider,
                             Provider<PreferencesManager> preferencesManagerProvider) {
        this.dealersEndpointProvider = dealersEndpointProvider;
        this.wiredApiProvider = wiredApiProvider;
        this.countryProvider = countryProvider;
        this.langProvider = langProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public Object get() {
        // The endpoint goes into the field named dealers, and provider results are stored without
        // any null check.
        DealersRepository dealersRepository = new DealersRepository();
        dealersRepository.dealers = dealersEndpointProvider.get();
        dealersRepository.wiredApi = wiredApiProvider.get();
        dealersRepository.country = countryProvider.get();
        dealersRepository.lang = langProvider.get();
        dealersRepository.prefs = preferencesManagerProvider.get();
        return dealersRepository;
    }
}
