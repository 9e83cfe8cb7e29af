/*
 * Dagger factory that builds a LockUnlockViewModel on each get() and assigns its VehicleRepository
 * and its lock-status error converter as fields.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LockUnlockViewModelFactory implements Factory  {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<ResourceErrorConverter<LockUnlockStatus>> errorConverterProvider;

  public LockUnlockViewModelFactory(Provider<VehicleRepository> vehicleRepositoryProvider, Provider<ResourceErrorConverter<LockUnlockStatus>> errorConverterProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public final Object get() {
    // Both fields are unset until the two assignments below.
    LockUnlockViewModel instance = new LockUnlockViewModel();
    instance.kamereonRepository = vehicleRepositoryProvider.get();
    instance.kamereonErrorConverter = errorConverterProvider.get();
    return instance;
  }
}
