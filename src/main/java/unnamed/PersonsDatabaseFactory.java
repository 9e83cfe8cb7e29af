/*
 * Supplies the PersonsDatabase for injection: on each get() it resolves a Context and the
 * PreferencesManager and passes both to PersonsDatabase.getInstance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import com.pelderio.personrepo.PersonsDatabase;

public final class PersonsDatabaseFactory implements Factory {
    
    private final Provider<Context> contextProvider;
    private final Provider<PreferencesManager> sessionManagerProvider;
    
    public PersonsDatabaseFactory(Provider<Context> contextProvider, Provider<PreferencesManager> sessionManagerProvider) {
        this.contextProvider = contextProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }
    
    public static PersonsDatabase providePersonsDatabase(Context context, PreferencesManager preferencesManager) {
        // getInstance receives the preferences manager as well as the context; a null result
        // throws a NullPointerException with the provider-contract message instead of being
        // injected.
        return Preconditions.checkNotNull(PersonsDatabase.getInstance(context, preferencesManager), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    @Override
    public final Object get() {
        return providePersonsDatabase(this.contextProvider.get(), this.sessionManagerProvider.get());
    }
}
