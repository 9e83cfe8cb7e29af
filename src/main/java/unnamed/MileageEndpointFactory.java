/*
 * Supplies the mileage endpoint by calling provideMileageEndpointInterface on a
 * MileageEndpointProvider object, with a context, a network monitor and an API service fetched
 * from providers.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import com.pelderio.carrepo.network.MileageEndPointInterface;
import com.pelderio.shared.network.NetworkMonitor;

public final class MileageEndpointFactory implements Factory {
    /**
     * This field holds the module object itself, not a javax Provider, so it is called directly
     * rather than through get().
     */
    private final MileageEndpointProvider mileageEndpointProvider;

    private final Provider<Context> contextProvider;

    private final Provider<NetworkMonitor> networkMonitorProvider;

    private final Provider<GigyaApiService> gigyaApiServiceProvider;

    public MileageEndpointFactory(MileageEndpointProvider mileageEndpointProvider,
                                  Provider<Context> contextProvider,
                                  Provider<NetworkMonitor> networkMonitorProvider,
                                  Provider<GigyaApiService> gigyaApiServiceProvider) {

        this.mileageEndpointProvider = mileageEndpointProvider;
        this.contextProvider = contextProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.gigyaApiServiceProvider = gigyaApiServiceProvider;
    }

    @Override
    public Object get() {
        // A null endpoint throws a NullPointerException with the message; otherwise the module's
        // result is returned unchanged.
        return Preconditions.checkNotNull(
                mileageEndpointProvider.provideMileageEndpointInterface(
                        contextProvider.get(),
                        networkMonitorProvider.get(),
                        gigyaApiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
