package unnamed;

import android.content.Context;

import com.pelderio.carrepo.CarsDatabase;

public final class CarsDatabaseProvider implements ContainerProvider {
    private final DependencyProvider<Context> contextProvider;

    private final DependencyProvider<PreferencesManager> preferencesManagerProvider;

    public CarsDatabaseProvider(DependencyProvider<Context> contextProvider,
                             DependencyProvider<PreferencesManager> preferencesManagerProvider) {
        this.contextProvider = contextProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    /**
     * Delegates to CarsDatabase.getInstance. Whether that call returns a shared instance is
     * decided there, not here.
     */
    public static CarsDatabase provideCarsDatabase(Context context,
                                                   PreferencesManager preferencesManager) {
        return fhl.a(CarsDatabase.getInstance(context,
                preferencesManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideCarsDatabase(contextProvider.get(), preferencesManagerProvider.get());
    }
}
