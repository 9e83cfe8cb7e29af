/*
 * Supplies a FusedLocationProviderClient for MainActivity: get fetches the activity from its
 * provider and passes it, with the stored LocationProviderModule, to the static helper, where the
 * module creates the client.
 */
package unnamed;

import dagger.internal.Factory;
import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.accenture.myrenault.activities.MainActivity;

public final class MainLocationFactory implements Factory {
    private Provider<MainActivity> activityProvider;
    private LocationProviderModule locationModule;

    public MainLocationFactory(final LocationProviderModule locationModule, final Provider<MainActivity> activityProvider) {
        this.locationModule = locationModule;
        this.activityProvider = activityProvider;
    }

    public static FusedLocationProviderClient provideFusedLocationProviderClient(final LocationProviderModule locationProviderModule, final MainActivity mainActivity) {
        // Throws a NullPointerException with this message when the module returns null, so get
        // only hands out a non-null client.
        return Preconditions.<FusedLocationProviderClient>checkNotNull(locationProviderModule.provideFusedLocationProviderClient(mainActivity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideFusedLocationProviderClient(this.locationModule, this.activityProvider.get());
    }
}
