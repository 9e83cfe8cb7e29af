/*
 * Supplies the maintenance database by passing the injected context and preferences manager to
 * MaintenanceDatabase.getInstance, and rejects a null result with Dagger's checkNotNull.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import com.pelderio.maintenancerepo.MaintenanceDatabase;

public final class DatabaseProvider implements Factory {
    private final MaintenanceModule module;
    private final Provider<Context> context;
    private final Provider<PreferencesManager> session;

    public DatabaseProvider(MaintenanceModule module, Provider<Context> context,
                            Provider<PreferencesManager> session) {
        this.module = module;
        this.context = context;
        this.session = session;
    }

    @Override
    public final Object get() {
        // No instance is kept by this factory, so every get() calls getInstance again.
        return Preconditions.checkNotNull(
                MaintenanceDatabase.getInstance(context.get(), session.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
