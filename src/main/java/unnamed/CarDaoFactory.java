/*
 * Obtains the car DAO from the injected cars database, offering the lookup both as a static method
 * and through get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.pelderio.carrepo.CarsDatabase;

public final class CarDaoFactory implements Factory {
    private final Provider<CarsDatabase> carsDatabaseProvider;

    public CarDaoFactory(Provider<CarsDatabase> carsDatabaseProvider) {
        this.carsDatabaseProvider = carsDatabaseProvider;
    }

    /**
     * A null DAO from the database is rejected through Preconditions.checkNotNull instead of being returned.
     */
    public static CarDao provideCarDao(CarsDatabase carsDatabase) {
        return Preconditions.checkNotNull(carsDatabase.carDao(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // get() resolves the database from its provider on each call and then delegates to
        // provideCarDao, so both paths apply the same null check.
        return provideCarDao(carsDatabaseProvider.get());
    }
}
