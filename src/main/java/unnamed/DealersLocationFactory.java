/*
 * Supplies a FusedLocationProviderClient for the dealers screen: get reads the current
 * DealersActivity from its provider and passes it, with the stored LocationModule, to the static
 * helper, which asks the module for the client.
 */
package unnamed;

import dagger.internal.Factory;
import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.accenture.myrenault.features.navigation.dealers.DealersActivity;

public final class DealersLocationFactory implements Factory {
    private Provider<DealersActivity> activityProvider;
    private LocationModule locationModule;

    public DealersLocationFactory(final LocationModule locationModule, final Provider<DealersActivity> activityProvider) {
        this.locationModule = locationModule;
        this.activityProvider = activityProvider;
    }

    public static FusedLocationProviderClient provideFusedLocationProviderClient(final LocationModule dealersLocationModule, final DealersActivity dealersActivity) {
        // checkNotNull turns a null client from the module into a NullPointerException carrying
        // this message, so callers of get receive non-null values.
        return Preconditions.<FusedLocationProviderClient>checkNotNull(dealersLocationModule.provideFusedLocationProviderClient(dealersActivity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideFusedLocationProviderClient(this.locationModule, this.activityProvider.get());
    }
}
