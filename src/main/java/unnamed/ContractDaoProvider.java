/*
 * Supplies the contract DAO from the injected database provider; Dagger's checkNotNull turns a
 * null DAO into an exception instead of injecting null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.pelderio.maintenancerepo.MaintenanceDatabase;

public final class ContractDaoProvider implements Factory {
    private final MaintenanceModule module;
    private final Provider<MaintenanceDatabase> database;

    public ContractDaoProvider(MaintenanceModule module, Provider<MaintenanceDatabase> database) {
        this.module = module;
        this.database = database;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so each get() asks the database provider again.
        return Preconditions.checkNotNull(
                database.get().contractDao(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
