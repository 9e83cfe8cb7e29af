package unnamed;

import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.bradeza.googleservices.network.MapEndpointInterface;

public final class MapViewModelFactory implements InstanceFactory {
    
    private final DependencyProvider<MapEndpointInterface> mapEndpointProvider;
    private final DependencyProvider<PreferencesManager> appInfoProvider;
    private final DependencyProvider<TargetApi> targetApiProvider;
    private final DependencyProvider<String> languageProvider;

    public MapViewModelFactory(DependencyProvider<MapEndpointInterface> mapUtilities, DependencyProvider<PreferencesManager> preferencesManager, DependencyProvider<TargetApi> targetApiProvider, DependencyProvider<String> languageProvider) {
        this.mapEndpointProvider = mapUtilities;
        this.appInfoProvider = preferencesManager;
        this.targetApiProvider = targetApiProvider;
        this.languageProvider = languageProvider;
    }

    @Override
    public final Object get() {
        // A new MapsApiService is made per call. Its four dependencies are assigned as fields
        // after construction rather than passed to the constructor.
        MapsApiService mapsApiService = new MapsApiService();
        mapsApiService.mapEndpoint = this.mapEndpointProvider.get();
        mapsApiService.preferencesManager = this.appInfoProvider.get();
        mapsApiService.targetApi = this.targetApiProvider.get();
        mapsApiService.language = this.languageProvider.get();
        return mapsApiService;
    }
}
