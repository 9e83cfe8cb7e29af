package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.pelderio.carrepo.CarsDatabase;

public final class CarDaoFactory implements Factory {
    private final Provider<CarsDatabase> carsDatabaseProvider;

    public CarDaoFactory(Provider<CarsDatabase> carsDatabaseProvider) {
        this.carsDatabaseProvider = carsDatabaseProvider;
    }

    /**
     * A null DAO from the database is rejected through fhl.a instead of being returned.
     */
    public static CarDao provideCarDao(CarsDatabase carsDatabase) {
        return fhl.a(carsDatabase.carDao(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideCarDao(carsDatabaseProvider.get());
    }
}
