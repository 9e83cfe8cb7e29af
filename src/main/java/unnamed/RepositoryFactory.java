package unnamed;

public final class RepositoryFactory implements Factory {

    private final DependencyProvider<MaintenanceApiClient> sourceProvider;
    private final DependencyProvider<MaintenanceDao> maintenanceDaoProvider;
    private final DependencyProvider<ServiceHistoryDao> cacheProvider;
    private final DependencyProvider<ContractDao> contractDaoProvider;

    public RepositoryFactory(
            DependencyProvider<MaintenanceApiClient> sourceProvider,
            DependencyProvider<MaintenanceDao> maintenanceDaoProvider,
            DependencyProvider<ServiceHistoryDao> cacheProvider,
            DependencyProvider<ContractDao> contractDaoProvider) {
        this.sourceProvider = sourceProvider;
        this.maintenanceDaoProvider = maintenanceDaoProvider;
        this.cacheProvider = cacheProvider;
        this.contractDaoProvider = contractDaoProvider;
    }

    @Override
    public final Object get() {
        // The providers are read in constructor argument order, and a new repository is built on
        // every call.
        return new MaintenanceRepository(
                sourceProvider.get(),
                maintenanceDaoProvider.get(),
                cacheProvider.get(),
                contractDaoProvider.get());
    }
}
