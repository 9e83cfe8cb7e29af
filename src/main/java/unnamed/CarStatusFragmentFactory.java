package unnamed;

import java.util.Map;

/**
 * Despite the name, builds a CarStatusViewModel and fills its fields from the seven providers.
 */
public final class CarStatusFragmentFactory implements InstanceFactory  {
  private final DependencyProvider<PreferencesManager> accountStoreProvider;

  private final DependencyProvider<CarRepository> carProvider;

  private final DependencyProvider<PersonRepository> vehicleInfoProvider;

  private final DependencyProvider<KamereonService> configurationProvider;

  private final DependencyProvider<Map<String, String>> wordingProvider;

  private final DependencyProvider<BuildLangVariantStore> buildUtilsProvider;

  private final DependencyProvider<KamereonErrorAdapter> resourceProvider;

  public CarStatusFragmentFactory(DependencyProvider<PreferencesManager> accountStoreProvider, DependencyProvider<CarRepository> carProvider, DependencyProvider<PersonRepository> vehicleInfoProvider, DependencyProvider<KamereonService> configurationProvider, DependencyProvider<Map<String, String>> wordingProvider, DependencyProvider<BuildLangVariantStore> buildUtilsProvider, DependencyProvider<KamereonErrorAdapter> resourceProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.carProvider = carProvider;
    this.vehicleInfoProvider = vehicleInfoProvider;
    this.configurationProvider = configurationProvider;
    this.wordingProvider = wordingProvider;
    this.buildUtilsProvider = buildUtilsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public final Object get() {
    // Every call gives a new instance; provider values are read at this moment.
    CarStatusViewModel instance = new CarStatusViewModel();
    instance.prefs = accountStoreProvider.get();
    instance.carRepository = carProvider.get();
    instance.personRepository = vehicleInfoProvider.get();
    instance.kamareon2APIService = configurationProvider.get();
    instance.wording = wordingProvider.get();
    instance.buildUtils = buildUtilsProvider.get();
    instance.kamereon2ErrorAdapter = resourceProvider.get();
    return instance;
  }
}
