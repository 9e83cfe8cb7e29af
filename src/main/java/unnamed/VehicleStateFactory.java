package unnamed;

/**
 * Builds a CarLocationViewModel from the maps repository, the vehicle repository and the location
 * error converter.
 */
public final class VehicleStateFactory implements Factory {
    private final DependencyProvider<MapsRepository> settingsProvider;
    private final DependencyProvider<VehicleRepository> configProvider;
    private final DependencyProvider<ResourceErrorConverter<CarLocationResult>> eventsProvider;

    public VehicleStateFactory(final DependencyProvider<MapsRepository> settingsProvider, final DependencyProvider<VehicleRepository> configProvider, final DependencyProvider<ResourceErrorConverter<CarLocationResult>> eventsProvider) {
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.eventsProvider = eventsProvider;
    }

    @Override
    public Object get() {
        // The no-arg constructor leaves all three dependencies unset until the field assignments
        // below.
        final CarLocationViewModel carLocationViewModel = new CarLocationViewModel();
        carLocationViewModel.mapRepository = this.settingsProvider.get();
        carLocationViewModel.kamereonRepository = this.configProvider.get();
        carLocationViewModel.kamereonErrorConverter = this.eventsProvider.get();
        return carLocationViewModel;
    }
}
