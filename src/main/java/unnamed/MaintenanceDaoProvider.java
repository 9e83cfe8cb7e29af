/*
 * Supplies the maintenance DAO taken from the injected database, failing through checkNotNull
 * rather than injecting a null DAO.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.pelderio.maintenancerepo.MaintenanceDatabase;

public final class MaintenanceDaoProvider implements Factory {
    private final MaintenanceModule module;
    private final Provider<MaintenanceDatabase> database;

    public MaintenanceDaoProvider(MaintenanceModule module, Provider<MaintenanceDatabase> database) {
        this.module = module;
        this.database = database;
    }

    @Override
    public final Object get() {
        // The database provider is queried anew on every get(); this factory holds no DAO of its
        // own.
        return Preconditions.checkNotNull(
                database.get().maintenanceDao(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
