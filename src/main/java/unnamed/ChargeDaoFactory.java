package unnamed;

import com.pelderio.carrepo.CarsDatabase;

public final class ChargeDaoFactory implements ContainerProvider {
    private final DependencyProvider<CarsDatabase> carsDatabaseProvider;

    public ChargeDaoFactory(DependencyProvider<CarsDatabase> carsDatabaseProvider) {
        this.carsDatabaseProvider = carsDatabaseProvider;
    }

    @Override
    public Object get() {
        // The DAO accessor on the database is named charDao. The null result check applies here
        // too.
        return fhl.a(carsDatabaseProvider.get()
                        .charDao(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
