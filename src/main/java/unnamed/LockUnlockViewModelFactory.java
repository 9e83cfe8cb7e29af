package unnamed;

/**
 * Builds a LockUnlockViewModel and sets its repository and error converter from the providers.
 */
public final class LockUnlockViewModelFactory implements InstanceFactory  {
  private final DependencyProvider<VehicleRepository> vehicleRepositoryProvider;

  private final DependencyProvider<ResourceErrorConverter<LockUnlockStatus>> errorConverterProvider;

  public LockUnlockViewModelFactory(DependencyProvider<VehicleRepository> vehicleRepositoryProvider, DependencyProvider<ResourceErrorConverter<LockUnlockStatus>> errorConverterProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public final Object get() {
    // Each call makes a new view model and takes fresh values from the providers.
    LockUnlockViewModel instance = new LockUnlockViewModel();
    instance.kamereonRepository = vehicleRepositoryProvider.get();
    instance.kamereonErrorConverter = errorConverterProvider.get();
    return instance;
  }
}
