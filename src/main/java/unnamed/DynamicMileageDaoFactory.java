/*
 * Hands out the dynamic mileage DAO from the cars database each time get() is called.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.pelderio.carrepo.CarsDatabase;

public final class DynamicMileageDaoFactory implements Factory {
    private final Provider<CarsDatabase> carsDatabaseProvider;

    public DynamicMileageDaoFactory(Provider<CarsDatabase> carsDatabaseProvider) {
        this.carsDatabaseProvider = carsDatabaseProvider;
    }

    @Override
    public Object get() {
        // The database comes from its provider on each call, and a null DAO throws a
        // NullPointerException with the message.
        return Preconditions.checkNotNull(carsDatabaseProvider.get()
                        .dynamicMileageDao(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
