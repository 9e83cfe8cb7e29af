/*
 * Builds a CarApiService on each get(), filling its endpoint, API config, country, locale,
 * language and preferences from six providers. The service has no constructor arguments, and its
 * methods dereference these fields. It must therefore be handed out only after every assignment
 * below has run.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.pelderio.carrepo.network.CarsEndpointInterface;

public final class CarsRepositoryFactory implements Factory {
    private final Provider<CarsEndpointInterface> carsEndpointProvider;

    private final Provider<TargetApi> wiredApiProvider;

    private final Provider<String> countryProvider;

    /**
     * localeProvider and langProvider are both Provider<String> and are told apart only by their
     * constructor position. Swapping those two arguments would swap the values CarApiService
     * sends.
     */
    private final Provider<String> localeProvider;

    private final Provider<String> langProvider;

    private final Provider<PreferencesManager> preferencesManagerProvider;

    public CarsRepositoryFactory(Provider<CarsEndpointInterface> carsEndpointProvider,
                             Provider<TargetApi> wiredApiProvider, Provider<String> countryProvider,
                             Provider<String> localeProvider, Provider<String> langProvider,
                             Provider<PreferencesManager> preferencesManagerProvider) {
        this.carsEndpointProvider = carsEndpointProvider;
        this.wiredApiProvider = wiredApiProvider;
        this.countryProvider = countryProvider;
        this.localeProvider = localeProvider;
        this.langProvider = langProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public Object get() {
        // A new CarApiService is created on every call, and none is cached here.
        CarApiService carApiService = new CarApiService();
        carApiService.endpoint = carsEndpointProvider.get();
        carApiService.wiredApi = wiredApiProvider.get();
        carApiService.country = countryProvider.get();
        carApiService.locale = localeProvider.get();
        carApiService.lang = langProvider.get();
        carApiService.prefs = preferencesManagerProvider.get();
        return carApiService;
    }
}
