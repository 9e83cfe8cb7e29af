package unnamed;

import com.accenture.bradeza.features.navigation.gas.GasActivity;

/**
 * Supplies a FusedLocationClient created by the gas module for the gas activity.
 */
public final class GasLocationFactory implements Factory {
    private DependencyProvider<GasActivity> activityProvider;
    private GasLocationModule locationModule;

    /**
     * A null from the module throws instead of being returned.
     */
    public static FusedLocationClient provideFusedLocationProviderClient(final GasLocationModule gasLocationModule, final GasActivity gasActivity) {
        return MembersInjectors.<FusedLocationClient>checkNotNull(gasLocationModule.provideFusedLocationProviderClient(gasActivity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideFusedLocationProviderClient(this.locationModule, this.activityProvider.get());
    }
}
