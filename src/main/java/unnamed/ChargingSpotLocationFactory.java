/*
 * Supplies a FusedLocationProviderClient for the charging spot screen: get takes the current
 * ChargingSpotActivity from its provider and hands it, with the stored module, to the static
 * helper. The helper lets the module create the client and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.accenture.myrenault.features.navigation.charginspot.ChargingSpotActivity;

public final class ChargingSpotLocationFactory implements Factory {
    private Provider<ChargingSpotActivity> activityProvider;
    private ChargingSpotLocationModule locationModule;

    public ChargingSpotLocationFactory(final ChargingSpotLocationModule locationModule, final Provider<ChargingSpotActivity> activityProvider) {
        this.locationModule = locationModule;
        this.activityProvider = activityProvider;
    }

    public static FusedLocationProviderClient provideFusedLocationProviderClient(final ChargingSpotLocationModule chargingSpotLocationModule, final ChargingSpotActivity chargingSpotActivity) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null.
        return Preconditions.<FusedLocationProviderClient>checkNotNull(chargingSpotLocationModule.provideFusedLocationProviderClient(chargingSpotActivity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideFusedLocationProviderClient(this.locationModule, this.activityProvider.get());
    }
}
