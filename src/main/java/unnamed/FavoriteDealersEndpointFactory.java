/*
 * Produces the favourite-dealers endpoint through
 * DealersServiceModule.provideFavoriteDealersInterface, passing a context, a network monitor and
 * an API service taken from providers.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import com.pelderio.carrepo.network.dealers.favorites.FavoriteDealersEndpointInterface;
import com.pelderio.shared.network.NetworkMonitor;

public final class FavoriteDealersEndpointFactory implements Factory {
    private final DealersServiceModule dealersServiceModule;

    private final Provider<Context> contextProvider;

    private final Provider<NetworkMonitor> networkMonitorProvider;

    private final Provider<GigyaApiService> gigyaApiServiceProvider;

    public FavoriteDealersEndpointFactory(DealersServiceModule dealersServiceModule,
                                          Provider<Context> contextProvider,
                                          Provider<NetworkMonitor> networkMonitorProvider,
                                          Provider<GigyaApiService> gigyaApiServiceProvider) {
        // The module is held directly rather than through a provider, so every get() calls the
        // same module instance.
        this.dealersServiceModule = dealersServiceModule;
        this.contextProvider = contextProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.gigyaApiServiceProvider = gigyaApiServiceProvider;
    }

    @Override
    public Object get() {
        // Each call fetches the three inputs afresh and passes them in context, monitor, service
        // order. A null endpoint becomes a NullPointerException with the message instead of being
        // returned.
        return Preconditions.checkNotNull(
                dealersServiceModule.provideFavoriteDealersInterface(
                        contextProvider.get()
                        , networkMonitorProvider.get()
                        , gigyaApiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
