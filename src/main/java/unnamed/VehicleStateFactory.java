/*
 * Builds a new CarLocationViewModel on each get call and wires three fields from the injected
 * providers: the map repository, the vehicle repository and an error converter typed to
 * CarLocationResult.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VehicleStateFactory implements Factory {
    private final Provider<MapsRepository> settingsProvider;
    private final Provider<VehicleRepository> configProvider;
    private final Provider<ResourceErrorConverter<CarLocationResult>> eventsProvider;

    /**
     * Parameters follow the field declaration order; the providers are stored untouched until get
     * queries each once per call.
     */
    public VehicleStateFactory(final Provider<MapsRepository> settingsProvider, final Provider<VehicleRepository> configProvider, final Provider<ResourceErrorConverter<CarLocationResult>> eventsProvider) {
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.eventsProvider = eventsProvider;
    }

    @Override
    public Object get() {
        final CarLocationViewModel carLocationViewModel = new CarLocationViewModel();
        carLocationViewModel.mapRepository = this.settingsProvider.get();
        carLocationViewModel.kamereonRepository = this.configProvider.get();
        carLocationViewModel.kamereonErrorConverter = this.eventsProvider.get();
        return carLocationViewModel;
    }
}
