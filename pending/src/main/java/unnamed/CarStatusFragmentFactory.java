/*
 * Dagger factory whose get() builds a new CarStatusViewModel and fills its seven public fields,
 * one from each provider given to the constructor. Each provider matches its target field by type,
 * since the names differ: for example, the PreferencesManager provider fills prefs and the
 * PersonRepository provider fills personRepository. Each provider is called once per get(), so
 * whether dependencies are shared between view models depends on the providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import java.util.Map;

public final class CarStatusFragmentFactory implements Factory  {
  private final Provider<PreferencesManager> accountStoreProvider;

  private final Provider<CarRepository> carProvider;

  private final Provider<PersonRepository> vehicleInfoProvider;

  private final Provider<KamereonService> configurationProvider;

  private final Provider<Map<String, String>> wordingProvider;

  private final Provider<BuildLangVariantStore> buildUtilsProvider;

  private final Provider<KamereonErrorAdapter> resourceProvider;

  public CarStatusFragmentFactory(Provider<PreferencesManager> accountStoreProvider, Provider<CarRepository> carProvider, Provider<PersonRepository> vehicleInfoProvider, Provider<KamereonService> configurationProvider, Provider<Map<String, String>> wordingProvider, Provider<BuildLangVariantStore> buildUtilsProvider, Provider<KamereonErrorAdapter> resourceProvider) {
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
    // The no-argument constructor leaves every dependency unset, and all seven are assigned before
    // the instance is returned.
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
