/*
 * Dagger factory that builds a new AlertsViewModel on each get(), passing the repository its
 * provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlertsViewModelFactory implements Factory {
    private final Provider<PersonRepository> personRepositoryProvider;

    public AlertsViewModelFactory(Provider<PersonRepository> personRepository) {
    this.personRepositoryProvider = personRepository;
    }

    @Override
    public final Object get() {
       return new AlertsViewModel(personRepositoryProvider.get());
    }


}
