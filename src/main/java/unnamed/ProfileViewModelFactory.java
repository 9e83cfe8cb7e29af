package unnamed;

/**
 * Builds ProfileViewModel and fills its package-private fields from the providers, since the
 * constructor takes no arguments.
 */
public final class ProfileViewModelFactory implements Factory {

  private final DependencyProvider<AccountRepository> titleApiProvider;

  private final DependencyProvider<PreferencesManager> preferencesProvider;

  private final DependencyProvider<TitleService> titleServiceProvider;

  private final DependencyProvider<CarRepository> carRepositoryProvider;

  private final DependencyProvider<PersonRepository> personRepositoryProvider;

  private final DependencyProvider<GigyaApiService> authServiceProvider;

  private final DependencyProvider<RemoteFlags> sessionStoreProvider;

  public ProfileViewModelFactory(DependencyProvider<AccountRepository> titleApiProvider, DependencyProvider<PreferencesManager> preferencesProvider, DependencyProvider<TitleService> titleServiceProvider, DependencyProvider<CarRepository> carRepositoryProvider, DependencyProvider<PersonRepository> personRepositoryProvider, DependencyProvider<GigyaApiService> authServiceProvider, DependencyProvider<RemoteFlags> sessionStoreProvider) {
    this.titleApiProvider = titleApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.titleServiceProvider = titleServiceProvider;
    this.carRepositoryProvider = carRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.authServiceProvider = authServiceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public final Object get() {
    ProfileViewModel instance = new ProfileViewModel();
    instance.titleApi = titleApiProvider.get();
    // civilityPreferences and preferences both come from preferencesProvider, but through two
    // separate get() calls, so whether they are the same instance depends on the provider.
    instance.civilityPreferences = preferencesProvider.get();
    instance.titleService = titleServiceProvider.get();
    instance.carRepository = carRepositoryProvider.get();
    instance.personRepository = personRepositoryProvider.get();
    instance.authService = authServiceProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.sessionStore = sessionStoreProvider.get();
    return instance;
  }
}
