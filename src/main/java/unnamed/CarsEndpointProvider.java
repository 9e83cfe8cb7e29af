/*
 * Supplies the cars endpoint by forwarding a context, a network monitor and an API service to
 * CarsEndpointFactory.provideCarsEndpointInterface and rejecting a null result. get() draws the
 * three inputs from providers, while the static method takes them as arguments. Both routes end in
 * the same null check, so either way the caller never receives null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import com.pelderio.carrepo.network.CarsEndpointInterface;
import com.pelderio.shared.network.NetworkMonitor;

public final class CarsEndpointProvider implements Factory {
    private final Provider<Context> contextProvider;

    private final Provider<NetworkMonitor> networkMonitorProvider;

    private final Provider<GigyaApiService> gigyaApiServiceProvider;

    public CarsEndpointProvider(Provider<Context> contextProvider,
                             Provider<NetworkMonitor> networkMonitorProvider,
                             Provider<GigyaApiService> gigyaApiServiceProvider) {

        // This only stores the providers; nothing is resolved until get().
        this.contextProvider = contextProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.gigyaApiServiceProvider = gigyaApiServiceProvider;
    }

    public static CarsEndpointInterface provideCarsEndpointInterface(Context context,
                                                                     NetworkMonitor networkMonitor,
                                                                     GigyaApiService gigyaApiService) {
        // A null from CarsEndpointFactory becomes a NullPointerException carrying the message
        // instead of reaching the caller.
        return Preconditions.checkNotNull(
                CarsEndpointFactory.provideCarsEndpointInterface(
                        context,
                        networkMonitor,
                        gigyaApiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Each get() asks all three providers again, in the same order as the static method's
        // parameters.
        return provideCarsEndpointInterface(
                contextProvider.get(),
                networkMonitorProvider.get(),
                gigyaApiServiceProvider.get());
    }
}
