/*
 * Supplies a FusedLocationProviderClient for the gas screen by resolving the GasActivity from its
 * provider on each get call and delegating creation to the stored GasLocationModule through the
 * static helper.
 */
package unnamed;

import dagger.internal.Factory;
import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.accenture.myrenault.features.navigation.gas.GasActivity;

public final class GasLocationFactory implements Factory {
    private Provider<GasActivity> activityProvider;
    private GasLocationModule locationModule;

    public GasLocationFactory(final GasLocationModule locationModule, final Provider<GasActivity> activityProvider) {
        this.locationModule = locationModule;
        this.activityProvider = activityProvider;
    }

    /**
     * Static, so it needs no factory instance; a null client from the module raises a
     * NullPointerException with the message below.
     */
    public static FusedLocationProviderClient provideFusedLocationProviderClient(final GasLocationModule gasLocationModule, final GasActivity gasActivity) {
        return Preconditions.<FusedLocationProviderClient>checkNotNull(gasLocationModule.provideFusedLocationProviderClient(gasActivity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideFusedLocationProviderClient(this.locationModule, this.activityProvider.get());
    }
}
