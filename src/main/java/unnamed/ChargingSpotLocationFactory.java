package unnamed;

import com.accenture.bradeza.features.navigation.charginspot.ChargingSpotActivity;

/**
 * Supplies a FusedLocationClient created by the charging spot module for the charging spot
 * activity.
 */
public final class ChargingSpotLocationFactory implements Factory {
    private DependencyProvider<ChargingSpotActivity> activityProvider;
    private ChargingSpotLocationModule locationModule;

    /**
     * A null from the module throws instead of being passed on to the dependent code.
     */
    public static FusedLocationClient provideFusedLocationProviderClient(final ChargingSpotLocationModule chargingSpotLocationModule, final ChargingSpotActivity chargingSpotActivity) {
        return MembersInjectors.<FusedLocationClient>checkNotNull(chargingSpotLocationModule.provideFusedLocationProviderClient(chargingSpotActivity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideFusedLocationProviderClient(this.locationModule, this.activityProvider.get());
    }
}
