/*
 * Dagger factory that builds a ChargeModeScheduleViewModel and assigns its service, its
 * charge-schedule error converter and its VehicleRepository as fields.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HeaderFragmentFactory implements Factory  {
  private final Provider<KamereonService> configurationProvider;

  private final Provider<ResourceErrorConverter<ChargeModeAndSchedule>> viewModelProvider;

  private final Provider<VehicleRepository> sessionProvider;

  public HeaderFragmentFactory(Provider<KamereonService> configurationProvider, Provider<ResourceErrorConverter<ChargeModeAndSchedule>> viewModelProvider, Provider<VehicleRepository> sessionProvider) {
    this.configurationProvider = configurationProvider;
    this.viewModelProvider = viewModelProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    // All three fields stay unset until the assignments below, which run before the instance is
    // returned.
    ChargeModeScheduleViewModel instance = new ChargeModeScheduleViewModel();
    instance.kamereon2APIService = configurationProvider.get();
    instance.chargeScheduleErrorConverter = viewModelProvider.get();
    instance.kamereonRepository = sessionProvider.get();
    return instance;
  }
}
