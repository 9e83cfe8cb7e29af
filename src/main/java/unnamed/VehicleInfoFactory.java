/*
 * Creates a new AddressViewModel on each get call with its no-argument constructor, then assigns
 * the MapsApiService from the injected provider to its mapsApiService field.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VehicleInfoFactory implements Factory {
    private final Provider<MapsApiService> vehicleProvider;

    public VehicleInfoFactory(final Provider<MapsApiService> vehicleProvider) {
        this.vehicleProvider = vehicleProvider;
    }

    @Override
    public Object get() {
        final AddressViewModel addressViewModel = new AddressViewModel();
        addressViewModel.mapsApiService = this.vehicleProvider.get();
        return addressViewModel;
    }
}
