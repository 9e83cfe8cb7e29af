/*
 * Builds a MaintenanceApiClient for injection by taking each dependency from its own provider and
 * writing it into the client's package-visible fields. Every call to get() makes a new client and
 * queries every provider again, so clients share an instance only if a provider itself returns the
 * same one.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.pelderio.maintenancerepo.network.MaintenanceEndPointInterface;

public final class ApiClientProvider implements Factory {

    private final Provider<MaintenanceEndPointInterface> endpointProvider;
    private final Provider<TargetApi> targetApiProvider;
    private final Provider<String> countryProvider;
    private final Provider<String> langProvider;
    private final Provider<PreferencesManager> sessionProvider;

    public ApiClientProvider(Provider<MaintenanceEndPointInterface> endpointProvider,
                             Provider<TargetApi> targetApiProvider,
                             Provider<String> countryProvider,
                             Provider<String> langProvider,
                             Provider<PreferencesManager> sessionProvider) {
        this.endpointProvider = endpointProvider;
        this.targetApiProvider = targetApiProvider;
        this.countryProvider = countryProvider;
        this.langProvider = langProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // The client has no constructor arguments, so its fields are filled here. Its fetch
        // methods read endpoint, targetApi, session, country and lang on each call, so all five
        // must be assigned before any request.
        MaintenanceApiClient client = new MaintenanceApiClient();

        client.endpoint = endpointProvider.get();
        client.targetApi = targetApiProvider.get();
        client.country = countryProvider.get();
        client.lang = langProvider.get();
        client.session = sessionProvider.get();

        return client;
    }
}
