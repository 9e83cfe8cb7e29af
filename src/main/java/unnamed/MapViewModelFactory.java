/*
 * Dagger factory that creates a MapsApiService with its no-argument constructor. It then fills the
 * endpoint, preferences, target API and language fields from the providers, giving a new instance
 * on every get() call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.bradeza.googleservices.network.MapEndpointInterface;

public final class MapViewModelFactory implements Factory {
    
    private final Provider<MapEndpointInterface> mapEndpointProvider;
    private final Provider<PreferencesManager> appInfoProvider;
    private final Provider<TargetApi> targetApiProvider;
    private final Provider<String> languageProvider;

    public MapViewModelFactory(Provider<MapEndpointInterface> mapUtilities, Provider<PreferencesManager> preferencesManager, Provider<TargetApi> targetApiProvider, Provider<String> languageProvider) {
        this.mapEndpointProvider = mapUtilities;
        this.appInfoProvider = preferencesManager;
        this.targetApiProvider = targetApiProvider;
        this.languageProvider = languageProvider;
    }

    @Override
    public final Object get() {
        // The fields are assigned after construction, so none of them is set while the constructor
        // runs.
        MapsApiService mapsApiService = new MapsApiService();
        mapsApiService.mapEndpoint = this.mapEndpointProvider.get();
        mapsApiService.preferencesManager = this.appInfoProvider.get();
        mapsApiService.targetApi = this.targetApiProvider.get();
        mapsApiService.language = this.languageProvider.get();
        return mapsApiService;
    }
}
