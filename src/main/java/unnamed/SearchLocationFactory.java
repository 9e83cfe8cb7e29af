package unnamed;

import com.accenture.bradeza.features.navigation.search.SearchActivity;

/**
 * Supplies a FusedLocationClient created by the second location module for the search activity.
 */
public final class SearchLocationFactory implements Factory {
    private DependencyProvider<SearchActivity> activityProvider;
    private LocationProviderModule2 locationModule;

    /**
     * A null from the module throws instead of being returned.
     */
    public static FusedLocationClient provideFusedLocationProviderClient(final LocationProviderModule2 locationProviderModule2, final SearchActivity searchActivity) {
        return MembersInjectors.<FusedLocationClient>checkNotNull(locationProviderModule2.provideFusedLocationProviderClient(searchActivity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideFusedLocationProviderClient(this.locationModule, this.activityProvider.get());
    }
}
