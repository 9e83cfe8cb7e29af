/*
 * Unscoped Dagger factory: each get() asks both providers again and passes their results to a new
 * CarRepository, so two calls never share a repository, while the service and DAO are shared only
 * as far as their providers share them.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CarRepository on every get() from the car API service and the car DAO.
 */
public final class CarRepositoryModule implements Factory {
    private final Provider<CarApiService> carApiServiceProvider;

    private final Provider<CarDao> carDaoProvider;

    public CarRepositoryModule(Provider<CarApiService> carApiServiceProvider, Provider<CarDao> carDaoProvider) {
        this.carApiServiceProvider = carApiServiceProvider;
        this.carDaoProvider = carDaoProvider;
    }

    @Override
    public Object get() {
        return new CarRepository(carApiServiceProvider.get(), carDaoProvider.get());
    }
}
