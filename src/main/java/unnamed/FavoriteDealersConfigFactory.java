package unnamed;

import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.pelderio.carrepo.network.dealers.favorites.FavoriteDealersEndpointInterface;

/**
 * Assembles a FavoriteDealersRepository with no language, unlike DealersRepositoryFactory. The
 * endpoint goes into the field named favoriteDealers.
 */
public final class FavoriteDealersConfigFactory implements ContainerProvider {
    private final DependencyProvider<FavoriteDealersEndpointInterface> favoriteDealersEndpointProvider;

    private final DependencyProvider<TargetApi> wiredApiProvider;

    private final DependencyProvider<String> countryProvider;

    private final DependencyProvider<PreferencesManager> preferencesManagerProvider;

    public FavoriteDealersConfigFactory(
            DependencyProvider<FavoriteDealersEndpointInterface> favoriteDealersEndpointProvider,
            DependencyProvider<TargetApi> wiredApiProvider, DependencyProvider<String> countryProvider,
            DependencyProvider<PreferencesManager> preferencesManagerProvider) {
        this.favoriteDealersEndpointProvider = favoriteDealersEndpointProvider;
        this.wiredApiProvider = wiredApiProvider;
        this.countryProvider = countryProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public Object get() {
        FavoriteDealersRepository favoriteDealersRepository = new FavoriteDealersRepository();
        favoriteDealersRepository.favoriteDealers = favoriteDealersEndpointProvider.get();
        favoriteDealersRepository.wiredApi = wiredApiProvider.get();
        favoriteDealersRepository.country = countryProvider.get();
        favoriteDealersRepository.prefs = preferencesManagerProvider.get();
        return favoriteDealersRepository;
    }
}
