/*
 * Supplies the service-history DAO from the injected database; a null DAO fails at checkNotNull
 * instead of reaching the injection site.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.pelderio.maintenancerepo.MaintenanceDatabase;

public final class ServiceHistoryDaoProvider implements Factory {
    private final MaintenanceModule module;
    private final Provider<MaintenanceDatabase> database;

    public ServiceHistoryDaoProvider(MaintenanceModule module, Provider<MaintenanceDatabase> database) {
        this.module = module;
        this.database = database;
    }

    @Override
    public final Object get() {
        // No DAO is stored here, so each get() asks the database provider and the database again.
        return Preconditions.checkNotNull(
                database.get().serviceHistoryDao(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
