/*
 * Creates a new VehicleToken on each get call with no constructor arguments and assigns it the
 * MapsApiService taken from the injected provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VehicleTokenFactory implements Factory {
    private final Provider<MapsApiService> vehicleProvider;

    public VehicleTokenFactory(final Provider<MapsApiService> vehicleProvider) {
        this.vehicleProvider = vehicleProvider;
    }

    @Override
    public Object get() {
        final VehicleToken vehicleToken = new VehicleToken();
        vehicleToken.mapsApiService = this.vehicleProvider.get();
        return vehicleToken;
    }
}
