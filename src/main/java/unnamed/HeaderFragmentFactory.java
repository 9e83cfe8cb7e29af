package unnamed;

/**
 * Despite the name, builds a ChargeModeScheduleViewModel from its three providers.
 */
public final class HeaderFragmentFactory implements InstanceFactory  {
  private final DependencyProvider<KamereonService> configurationProvider;

  private final DependencyProvider<ResourceErrorConverter<ChargeModeAndSchedule>> viewModelProvider;

  private final DependencyProvider<VehicleRepository> sessionProvider;

  public HeaderFragmentFactory(DependencyProvider<KamereonService> configurationProvider, DependencyProvider<ResourceErrorConverter<ChargeModeAndSchedule>> viewModelProvider, DependencyProvider<VehicleRepository> sessionProvider) {
    this.configurationProvider = configurationProvider;
    this.viewModelProvider = viewModelProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    // New instance per call; the fields are set after construction.
    ChargeModeScheduleViewModel instance = new ChargeModeScheduleViewModel();
    instance.kamereon2APIService = configurationProvider.get();
    instance.chargeScheduleErrorConverter = viewModelProvider.get();
    instance.kamereonRepository = sessionProvider.get();
    return instance;
  }
}
