package unnamed;

import android.content.Context;

import com.pelderio.carrepo.network.dealers.favorites.FavoriteDealersEndpointInterface;
import com.pelderio.shared.network.NetworkMonitor;

/**
 * Uses the same DealersServiceModule as DealersEndpointFactory but asks it for the favorites
 * endpoint. A null result is rejected.
 */
public final class FavoriteDealersEndpointFactory implements ContainerProvider {
    private final DealersServiceModule dealersServiceModule;

    private final DependencyProvider<Context> contextProvider;

    private final DependencyProvider<NetworkMonitor> networkMonitorProvider;

    private final DependencyProvider<GigyaApiService> gigyaApiServiceProvider;

    public FavoriteDealersEndpointFactory(DealersServiceModule dealersServiceModule,
                                          DependencyProvider<Context> contextProvider,
                                          DependencyProvider<NetworkMonitor> networkMonitorProvider,
                                          DependencyProvider<GigyaApiService> gigyaApiServiceProvider) {
        this.dealersServiceModule = dealersServiceModule;
        this.contextProvider = contextProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.gigyaApiServiceProvider = gigyaApiServiceProvider;
    }

    @Override
    public Object get() {
        return fhl.a(
                dealersServiceModule.provideFavoriteDealersInterface(
                        contextProvider.get()
                        , networkMonitorProvider.get()
                        , gigyaApiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
