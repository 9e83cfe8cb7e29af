package unnamed;

import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.pelderio.carrepo.network.dealers.dealerships.DealersEndpointInterface;

/**
 * Assembles a DealersRepository. The endpoint goes into the field named dealers. A new instance is
 * built on each get().
 */
public final class DealersRepositoryFactory implements ContainerProvider {
    private final DependencyProvider<DealersEndpointInterface> dealersEndpointProvider;

    private final DependencyProvider<TargetApi> wiredApiProvider;

    private final DependencyProvider<String> countryProvider;

    private final DependencyProvider<String> langProvider;

    private final DependencyProvider<PreferencesManager> preferencesManagerProvider;

    public DealersRepositoryFactory(DependencyProvider<DealersEndpointInterface> dealersEndpointProvider,
                             DependencyProvider<TargetApi> wiredApiProvider, DependencyProvider<String> countryProvider,
                             DependencyProvider<String> langProvider,
                             DependencyProvider<PreferencesManager> preferencesManagerProvider) {
        this.dealersEndpointProvider = dealersEndpointProvider;
        this.wiredApiProvider = wiredApiProvider;
        this.countryProvider = countryProvider;
        this.langProvider = langProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public Object get() {
        DealersRepository dealersRepository = new DealersRepository();
        dealersRepository.dealers = dealersEndpointProvider.get();
        dealersRepository.wiredApi = wiredApiProvider.get();
        dealersRepository.country = countryProvider.get();
        dealersRepository.lang = langProvider.get();
        dealersRepository.prefs = preferencesManagerProvider.get();
        return dealersRepository;
    }
}
