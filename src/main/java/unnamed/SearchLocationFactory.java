/*
 * Supplies a FusedLocationProviderClient for the search screen: get pulls the SearchActivity from
 * its provider and passes it, with the stored LocationProviderModule2, to the static helper, which
 * asks the module for a client.
 */
package unnamed;

import dagger.internal.Factory;
import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.accenture.myrenault.features.navigation.search.SearchActivity;

public final class SearchLocationFactory implements Factory {
    private Provider<SearchActivity> activityProvider;
    private LocationProviderModule2 locationModule;

    public SearchLocationFactory(final LocationProviderModule2 locationModule, final Provider<SearchActivity> activityProvider) {
        this.locationModule = locationModule;
        this.activityProvider = activityProvider;
    }

    public static FusedLocationProviderClient provideFusedLocationProviderClient(final LocationProviderModule2 locationProviderModule2, final SearchActivity searchActivity) {
        // A null return from the module becomes a NullPointerException with this message instead
        // of being handed to callers.
        return Preconditions.<FusedLocationProviderClient>checkNotNull(locationProviderModule2.provideFusedLocationProviderClient(searchActivity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideFusedLocationProviderClient(this.locationModule, this.activityProvider.get());
    }
}
