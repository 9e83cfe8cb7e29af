package unnamed;

/**
 * Despite the name, builds an HvacTimerViewModel: three providers go to the constructor, two to
 * fields.
 */
public final class ChargeFragmentFactory implements InstanceFactory  {
  private final DependencyProvider<KamereonService> configurationProvider;

  private final DependencyProvider<TimerStore> carRepositoryProvider;

  private final DependencyProvider<KamereonErrorAdapter> resourceProvider;

  private final DependencyProvider<PreferencesManager> accountStoreProvider;

  private final DependencyProvider<VehicleRepository> sessionProvider;

  public ChargeFragmentFactory(DependencyProvider<KamereonService> configurationProvider, DependencyProvider<TimerStore> carRepositoryProvider, DependencyProvider<KamereonErrorAdapter> resourceProvider, DependencyProvider<PreferencesManager> accountStoreProvider, DependencyProvider<VehicleRepository> sessionProvider) {
    this.configurationProvider = configurationProvider;
    this.carRepositoryProvider = carRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    // Constructor argument order must match the HvacTimerViewModel constructor.
    HvacTimerViewModel instance = new HvacTimerViewModel(configurationProvider.get(), carRepositoryProvider.get(), resourceProvider.get());
    instance.prefs = accountStoreProvider.get();
    instance.kamereonRepository = sessionProvider.get();
    return instance;
  }
}
