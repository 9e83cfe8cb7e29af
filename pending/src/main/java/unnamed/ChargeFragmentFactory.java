/*
 * Dagger factory that builds an HvacTimerViewModel on each get(). Three dependencies go through
 * its constructor, and two are assigned as fields afterwards.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChargeFragmentFactory implements Factory  {
  private final Provider<KamereonService> configurationProvider;

  private final Provider<TimerStore> carRepositoryProvider;

  private final Provider<KamereonErrorAdapter> resourceProvider;

  private final Provider<PreferencesManager> accountStoreProvider;

  private final Provider<VehicleRepository> sessionProvider;

  public ChargeFragmentFactory(Provider<KamereonService> configurationProvider, Provider<TimerStore> carRepositoryProvider, Provider<KamereonErrorAdapter> resourceProvider, Provider<PreferencesManager> accountStoreProvider, Provider<VehicleRepository> sessionProvider) {
    this.configurationProvider = configurationProvider;
    this.carRepositoryProvider = carRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    // Constructor arguments come in this order: service, TimerStore, error adapter. After that,
    // the PreferencesManager and VehicleRepository are set as fields.
    HvacTimerViewModel instance = new HvacTimerViewModel(configurationProvider.get(), carRepositoryProvider.get(), resourceProvider.get());
    instance.prefs = accountStoreProvider.get();
    instance.kamereonRepository = sessionProvider.get();
    return instance;
  }
}
