package unnamed;

import com.accenture.bradeza.features.navigation.dealers.DealersActivity;

/**
 * Supplies a FusedLocationClient created by the dealers module for the dealers activity.
 */
public final class DealersLocationFactory implements Factory {
    private DependencyProvider<DealersActivity> activityProvider;
    private DealersLocationModule locationModule;

    /**
     * A null from the module throws instead of being passed to consumers.
     */
    public static FusedLocationClient provideFusedLocationProviderClient(final DealersLocationModule dealersLocationModule, final DealersActivity dealersActivity) {
        return MembersInjectors.<FusedLocationClient>checkNotNull(dealersLocationModule.provideFusedLocationProviderClient(dealersActivity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideFusedLocationProviderClient(this.locationModule, this.activityProvider.get());
    }
}
