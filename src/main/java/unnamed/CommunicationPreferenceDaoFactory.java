/*
 * Supplies the communication-preference DAO by taking it from the PersonsDatabase that the
 * injected provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.pelderio.personrepo.PersonsDatabase;

public final class CommunicationPreferenceDaoFactory implements Factory {
    
    private final Provider<PersonsDatabase> databaseProvider;
    
    public CommunicationPreferenceDaoFactory(Provider<PersonsDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
    
    public static CommunicationPreferenceDao provideCommunicationPreferenceDao(PersonsDatabase database) {
        // checkNotNull throws a NullPointerException with this message if the database returns no
        // DAO, so null never reaches an injection site.
        return Preconditions.checkNotNull(database.communicationPreferenceDao(), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    @Override
    public final Object get() {
        return provideCommunicationPreferenceDao(this.databaseProvider.get());
    }
}
