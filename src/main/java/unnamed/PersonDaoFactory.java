/*
 * Supplies the person DAO by asking the PersonsDatabase from its provider for it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.pelderio.personrepo.PersonsDatabase;

public final class PersonDaoFactory implements Factory {
    
    private final Provider<PersonsDatabase> databaseProvider;
    
    public PersonDaoFactory(Provider<PersonsDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
    
    public static PersonDao providePersonDao(PersonsDatabase database) {
        // Fails with a NullPointerException carrying this message when personDao() returns null,
        // rather than injecting null.
        return Preconditions.checkNotNull(database.personDao(), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    @Override
    public final Object get() {
        return providePersonDao(this.databaseProvider.get());
    }
}
