/*
 * Dagger factory that builds a new ProfileViewModel on each get call and fills its package-level
 * and public dependency fields from the injected providers. The view model's LiveData fields are
 * left to the view model itself.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory {

  private final Provider<AccountRepository> titleApiProvider;

  /**
   * One provider serves two fields: get is called once for civilityPreferences and once for
   * preferences. Whether both fields hold the same instance depends on the provider's scope.
   */
  private final Provider<PreferencesManager> preferencesProvider;

  private final Provider<ConfigRepository> titleServiceProvider;

  private final Provider<CarRepository> carRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<GigyaApiService> authServiceProvider;

  private final Provider<RemoteFlags> sessionStoreProvider;

  private final Provider<DatabaseHolder> appCleanerProvider;

  public ProfileViewModelFactory(Provider<AccountRepository> titleApiProvider, Provider<PreferencesManager> preferencesProvider, Provider<ConfigRepository> titleServiceProvider, Provider<CarRepository> carRepositoryProvider, Provider<PersonRepository> personRepositoryProvider, Provider<GigyaApiService> authServiceProvider, Provider<RemoteFlags> sessionStoreProvider, Provider<DatabaseHolder> appCleanerProvider) {
    this.titleApiProvider = titleApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.titleServiceProvider = titleServiceProvider;
    this.carRepositoryProvider = carRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.authServiceProvider = authServiceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.appCleanerProvider = appCleanerProvider;
  }

  @Override
  public final Object get() {
    // The fields are assigned after construction because the constructor takes no arguments. Any
    // method of the instance called before this returns would see null dependencies.
    ProfileViewModel instance = new ProfileViewModel();
    instance.titleApi = titleApiProvider.get();
    instance.civilityPreferences = preferencesProvider.get();
    instance.titleService = titleServiceProvider.get();
    instance.carRepository = carRepositoryProvider.get();
    instance.personRepository = personRepositoryProvider.get();
    instance.authService = authServiceProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.sessionStore = sessionStoreProvider.get();
    instance.appCleaner = appCleanerProvider.get();
    return instance;
  }
}
