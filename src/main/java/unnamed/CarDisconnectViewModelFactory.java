/*
 * Builds a new CarDisconnectViewModel on each get and fills its carRepository field from the
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CarDisconnectViewModelFactory implements Factory {

    private final Provider<CarRepository> carRepositoryProvider;

    public CarDisconnectViewModelFactory(Provider<CarRepository> carRepositoryProvider) {
        this.carRepositoryProvider = carRepositoryProvider;
    }

    @Override
    public final Object get() {
        CarDisconnectViewModel instance = new CarDisconnectViewModel();
        // The repository is assigned after construction, so the constructor cannot use it.
        instance.carRepository = carRepositoryProvider.get();
        return instance;
    }
}
