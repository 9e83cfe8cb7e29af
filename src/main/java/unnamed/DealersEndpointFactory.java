/*
 * Produces the dealers endpoint by calling the dealers service module's provideDealersInterface
 * with a context, a network monitor and an API service, each taken from its provider on every
 * get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import com.pelderio.carrepo.network.dealers.dealerships.DealersEndpointInterface;
import com.pelderio.shared.network.NetworkMonitor;

public final class DealersEndpointFactory implements Factory {
    private final DealersServiceModule dealersServiceModule;

    private final Provider<Context> contextProvider;

    private final Provider<NetworkMonitor> networkMonitorProvider;

    private final Provider<GigyaApiService> gigyaApiServiceProvider;

    public DealersEndpointFactory(DealersServiceModule dealersServiceModule,
                             Provider<Context> contextProvider,
                             Provider<NetworkMonitor> networkMonitorProvider,
                             Provider<GigyaApiService> gigyaApiServiceProvider) {
        // The module is held directly, not through a provider, so every get() uses this one
        // instance; FavoriteDealersEndpointFactory uses the same module type through another
        // method.
        this.dealersServiceModule = dealersServiceModule;
        this.contextProvider = contextProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.gigyaApiServiceProvider = gigyaApiServiceProvider;
    }

    @Override
    public Object get() {
        // The three inputs are fetched afresh in context, monitor, service order. A null from
        // provideDealersInterface becomes a NullPointerException carrying the message.
        return Preconditions.checkNotNull(
                dealersServiceModule.provideDealersInterface(
                        contextProvider.get()
                        , networkMonitorProvider.get()
                        , gigyaApiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
