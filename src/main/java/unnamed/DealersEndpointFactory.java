package unnamed;

import android.content.Context;

import com.pelderio.carrepo.network.dealers.dealerships.DealersEndpointInterface;
import com.pelderio.shared.network.NetworkMonitor;

/**
 * Asks the dealers module for the dealerships endpoint and rejects a null result.
 */
public final class DealersEndpointFactory implements ContainerProvider {
    private final DealersServiceModule dealersServiceModule;

    private final DependencyProvider<Context> contextProvider;

    private final DependencyProvider<NetworkMonitor> networkMonitorProvider;

    private final DependencyProvider<GigyaApiService> gigyaApiServiceProvider;

    public DealersEndpointFactory(DealersServiceModule dealersServiceModule,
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
                dealersServiceModule.provideDealersInterface(
                        contextProvider.get()
                        , networkMonitorProvider.get()
                        , gigyaApiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
