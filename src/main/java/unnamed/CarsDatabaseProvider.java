/*
 * Supplies the cars database by passing a context and a preferences manager to
 * CarsDatabase.getInstance, taking both from providers in get() or receiving them directly in the
 * static method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import com.pelderio.carrepo.CarsDatabase;

public final class CarsDatabaseProvider implements Factory {
    private final Provider<Context> contextProvider;

    private final Provider<PreferencesManager> preferencesManagerProvider;

    public CarsDatabaseProvider(Provider<Context> contextProvider,
                             Provider<PreferencesManager> preferencesManagerProvider) {
        this.contextProvider = contextProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    public static CarsDatabase provideCarsDatabase(Context context,
                                                   PreferencesManager preferencesManager) {
        // Whatever getInstance returns is passed on unless it is null, in which case a
        // NullPointerException with the message is thrown. Any reuse of one database across calls
        // comes from getInstance, not from this class.
        return Preconditions.checkNotNull(CarsDatabase.getInstance(context,
                preferencesManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideCarsDatabase(contextProvider.get(), preferencesManagerProvider.get());
    }
}
