package unnamed;

/**
 * Builds an AddressViewModel and sets its maps API service.
 */
public final class VehicleInfoFactory implements Factory {
    private final DependencyProvider<MapsApiService> vehicleProvider;

    public VehicleInfoFactory(final DependencyProvider<MapsApiService> vehicleProvider) {
        this.vehicleProvider = vehicleProvider;
    }

    @Override
    public Object get() {
        // A new view model is created on every call.
        final AddressViewModel addressViewModel = new AddressViewModel();
        addressViewModel.mapsApiService = this.vehicleProvider.get();
        return addressViewModel;
    }
}
