package unnamed;

import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.pelderio.carrepo.network.CarsEndpointInterface;

/**
 * Builds a CarApiService and fills every field it reads. Leaving one unset would cause a
 * NullPointerException on the first request.
 */
public final class CarsRepositoryFactory implements ContainerProvider {
    private final DependencyProvider<CarsEndpointInterface> carsEndpointProvider;

    private final DependencyProvider<TargetApi> wiredApiProvider;

    private final DependencyProvider<String> countryProvider;

    private final DependencyProvider<String> localeProvider;

    private final DependencyProvider<String> langProvider;

    private final DependencyProvider<PreferencesManager> preferencesManagerProvider;

    public CarsRepositoryFactory(DependencyProvider<CarsEndpointInterface> carsEndpointProvider,
                             DependencyProvider<TargetApi> wiredApiProvider, DependencyProvider<String> countryProvider,
                             DependencyProvider<String> localeProvider, DependencyProvider<String> langProvider,
                             DependencyProvider<PreferencesManager> preferencesManagerProvider) {
        this.carsEndpointProvider = carsEndpointProvider;
        this.wiredApiProvider = wiredApiProvider;
        this.countryProvider = countryProvider;
        this.localeProvider = localeProvider;
        this.langProvider = langProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public Object get() {
        CarApiService carApiService = new CarApiService();
        carApiService.endpoint = carsEndpointProvider.get();
        carApiService.wiredApi = wiredApiProvider.get();
        carApiService.country = countryProvider.get();
        // locale and lang come from two separate String providers. Swapping them would compile but
        // send the wrong value.
        carApiService.locale = localeProvider.get();
        carApiService.lang = langProvider.get();
        carApiService.prefs = preferencesManagerProvider.get();
        return carApiService;
    }
}
