/*
 * Builds a DatabaseHolder from six injected providers. Each get call creates a new holder, asks
 * every provider for its value once in declaration order, and fills the holder's fields directly.
 * Whether those values are shared across holders depends on the providers, not on this class.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.pelderio.carrepo.CarsDatabase;
import com.pelderio.maintenancerepo.MaintenanceDatabase;
import com.pelderio.personrepo.PersonsDatabase;

import torvaza.OffersDatabase;

import renault.glue.kamareon.KamareonDatabase;

/**
 * Implements Factory without a type argument, so get returns a plain Object that callers must
 * cast.
 */
public final class RepositoryDatabasesFactory implements Factory {
  private final Provider<CarsDatabase> carsDatabaseProvider;
  private final Provider<PersonsDatabase> personsDatabaseProvider;
  private final Provider<MaintenanceDatabase> maintenanceDatabaseProvider;
  private final Provider<OffersDatabase> offersDatabaseProvider;
  private final Provider<KamareonDatabase> kamareonDatabaseProvider;
  /**
   * Supplies the holder's preferencesManager field.
   */
  private final Provider<PreferencesManager> networkConfigProvider;

  
  public RepositoryDatabasesFactory(Provider<CarsDatabase> carsDatabaseProvider, Provider<PersonsDatabase> personsDatabaseProvider, Provider<MaintenanceDatabase> maintenanceDatabaseProvider, Provider<OffersDatabase> offersDatabaseProvider, Provider<KamareonDatabase> kamareonDatabaseProvider, Provider<PreferencesManager> networkConfigProvider) {
    this.carsDatabaseProvider = carsDatabaseProvider;
    this.personsDatabaseProvider = personsDatabaseProvider;
    this.maintenanceDatabaseProvider = maintenanceDatabaseProvider;
    this.offersDatabaseProvider = offersDatabaseProvider;
    this.kamareonDatabaseProvider = kamareonDatabaseProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public final Object get() {
    // A fresh holder is built on every call; nothing is cached here.
    DatabaseHolder instance = new DatabaseHolder();
    // A provider that throws stops construction, and the partly filled holder is discarded.
    instance.carsDatabase = carsDatabaseProvider.get();
    instance.personsDatabase = personsDatabaseProvider.get();
    instance.maintenanceDatabase = maintenanceDatabaseProvider.get();
    instance.offersDatabase = offersDatabaseProvider.get();
    instance.kamareonDatabase = kamareonDatabaseProvider.get();
    instance.preferencesManager = networkConfigProvider.get();
    return instance;
  }
}
