/*
 * Wires five Providers into a PersonRepository: four go to the constructor, and the fifth fills a
 * field afterwards. Only Providers are stored, so no dependency is created until get() runs, and
 * every get() asks each provider again. get() returns Object, as the raw Factory interface
 * requires, so callers cast the result.
 */
package unnamed;

import com.pelderio.personrepo.PersonsDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PersonRepository on every get(). The preferences go into the prefs field after
 * construction, before the repository is handed out.
 */
public final class PersonRepositoryFactory implements Factory {
    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<PersonDao> personDaoProvider;

    private final Provider<CommunicationPreferenceDao> communicationPreferenceDaoProvider;

    private final Provider<PersonsDatabase> personsDatabaseProvider;

    private final Provider<PreferencesManager> preferencesManagerProvider;

    public PersonRepositoryFactory(Provider<AccountRepository> accountRepositoryProvider,
                                   Provider<PersonDao> personDaoProvider,
                                   Provider<CommunicationPreferenceDao> communicationPreferenceDaoProvider,
                                   Provider<PersonsDatabase> personsDatabaseProvider,
                                   Provider<PreferencesManager> preferencesManagerProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.personDaoProvider = personDaoProvider;
        this.communicationPreferenceDaoProvider = communicationPreferenceDaoProvider;
        this.personsDatabaseProvider = personsDatabaseProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public Object get() {
        // The argument order must match the PersonRepository constructor: account repository,
        // person DAO, communication preference DAO, then persons database.
        PersonRepository personRepository = new PersonRepository(accountRepositoryProvider.get(),
                personDaoProvider.get(), communicationPreferenceDaoProvider.get(), personsDatabaseProvider.get());
        // prefs is unset while the constructor runs, so any use of it there would see no
        // PreferencesManager; the repository is complete only once get() returns.
        personRepository.prefs = preferencesManagerProvider.get();
        return personRepository;
    }
}
