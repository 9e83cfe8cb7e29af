/*
 * Builds a new FavoriteDealersRepository on each get(), filling its favourite-dealers endpoint,
 * API config, country and preferences from four providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.pelderio.carrepo.network.dealers.favorites.FavoriteDealersEndpointInterface;

public final class FavoriteDealersConfigFactory implements Factory {
    private final Provider<FavoriteDealersEndpointInterface> favoriteDealersEndpointProvider;

    private final Provider<TargetApi> wiredApiProvider;

    /**
     * Unlike DealersRepositoryFactory, there is no language provider, so the repository receives
     * only a country string.
     */
    private final Provider<String> countryProvider;

    private final Provider<PreferencesManager> preferencesManagerProvider;

    public FavoriteDealersConfigFactory(
            Provider<FavoriteDealersEndpointInterface> favoriteDealersEndpointProvider,
            Provider<TargetApi> wiredApiProvider, Provider<String> countryProvider,
            Provider<PreferencesManager> preferencesManagerProvider) {
        this.favoriteDealersEndpointProvider = favoriteDealersEndpointProvider;
        this.wiredApiProvider = wiredApiProvider;
        this.countryProvider = countryProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public Object get() {
        // Fields are assigned one by one after construction, so the repository is ready only after
        // all four assignments. A provider returning null is stored as it is.
        FavoriteDealersRepository favoriteDealersRepository = new FavoriteDealersRepository();
        favoriteDealersRepository.favoriteDealers = favoriteDealersEndpointProvider.get();
        favoriteDealersRepository.wiredApi = wiredApiProvider.get();
        favoriteDealersRepository.country = countryProvider.get();
        favoriteDealersRepository.prefs = preferencesManagerProvider.get();
        return favoriteDealersRepository;
    }
}
