/*
 * A Dagger factory: get() asks each of its three providers for an instance and passes them to the
 * CarMileageRepository constructor in this order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CarMileageRepository on every get() from the mileage API repository, the car DAO
 * and the dynamic maintenance DAO.
 */
public final class MileageRepositoryFactory implements Factory {
    private final Provider<MileageRepository> mileageApiServiceProvider;

    private final Provider<CarDao> carDaoProvider;

    private final Provider<MaintenanceDynamicDao> maintenanceDaoProvider;

    public MileageRepositoryFactory(Provider<MileageRepository> mileageApiServiceProvider,
                                    Provider<CarDao> carDaoProvider,
                                    Provider<MaintenanceDynamicDao> maintenanceDaoProvider) {
        this.mileageApiServiceProvider = mileageApiServiceProvider;
        this.carDaoProvider = carDaoProvider;
        this.maintenanceDaoProvider = maintenanceDaoProvider;
    }

    @Override
    public Object get() {
        // The providers are asked on every call, so whether the API repository and the DAOs are
        // shared is decided by their own providers. The result is typed Object because Factory is
        // raw here.
        return new CarMileageRepository(mileageApiServiceProvider.get(), carDaoProvider.get(), maintenanceDaoProvider.get());
    }
}
