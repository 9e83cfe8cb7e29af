package unnamed;

/**
 * Builds a new AlertsViewModel per get() call, resolving the repository from its provider each
 * time.
 */
public final class AlertsViewModelFactory implements Factory {
    private final DependencyProvider<PersonRepository> personRepositoryProvider;

    public AlertsViewModelFactory(DependencyProvider<PersonRepository> personRepository) {
    this.personRepositoryProvider = personRepository;
    }

    @Override
    public final Object get() {
       return new AlertsViewModel(personRepositoryProvider.get());
    }


}
