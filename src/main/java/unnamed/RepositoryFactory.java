/*
 * Dagger factory that builds a MaintenanceRepository from an API client, two maintenance-related
 * DAOs and the contract DAO. Each get call pulls one value from every provider and makes a new
 * repository. The argument order must match the repository constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory {

    private final Provider<MaintenanceApiClient> sourceProvider;
    private final Provider<MaintenanceDao> maintenanceDaoProvider;
    private final Provider<ServiceHistoryDao> cacheProvider;
    private final Provider<ContractDao> contractDaoProvider;

    public RepositoryFactory(
            Provider<MaintenanceApiClient> sourceProvider,
            Provider<MaintenanceDao> maintenanceDaoProvider,
            Provider<ServiceHistoryDao> cacheProvider,
            Provider<ContractDao> contractDaoProvider) {
        this.sourceProvider = sourceProvider;
        this.maintenanceDaoProvider = maintenanceDaoProvider;
        this.cacheProvider = cacheProvider;
        this.contractDaoProvider = contractDaoProvider;
    }

    @Override
    public final Object get() {
        // The four providers are read in argument order, each once per call.
        return new MaintenanceRepository(
                sourceProvider.get(),
                maintenanceDaoProvider.get(),
                cacheProvider.get(),
                contractDaoProvider.get());
    }
}
