/*
 * Hands out the charge DAO taken from the cars database on each get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.pelderio.carrepo.CarsDatabase;

public final class ChargeDaoFactory implements Factory {
    private final Provider<CarsDatabase> carsDatabaseProvider;

    public ChargeDaoFactory(Provider<CarsDatabase> carsDatabaseProvider) {
        this.carsDatabaseProvider = carsDatabaseProvider;
    }

    @Override
    public Object get() {
        // The database is fetched from its provider every time, and a null DAO throws a
        // NullPointerException with the message.
        return Preconditions.checkNotNull(carsDatabaseProvider.get()
                        .charDao(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
