package unnamed;

import android.content.Context;

import com.pelderio.carrepo.network.CancellationRefEndpointInterface;
import com.pelderio.shared.network.NetworkMonitor;

/**
 * Builds the cancellation-reason endpoint through the module's own provider method. Every call to
 * get() resolves the three dependencies again and asks the module for an endpoint, so nothing is
 * cached at this level.
 */
public final class CancellationRefEndpointFactory implements ContainerProvider {
    private final CancellationRefProvider module;

    private final DependencyProvider<Context> contextProvider;

    private final DependencyProvider<NetworkMonitor> networkMonitorProvider;

    private final DependencyProvider<GigyaApiService> gigyaApiServiceProvider;

    public CancellationRefEndpointFactory(CancellationRefProvider module,
                                   DependencyProvider<Context> contextProvider,
                                   DependencyProvider<NetworkMonitor> networkMonitorProvider,
                                   DependencyProvider<GigyaApiService> gigyaApiServiceProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.gigyaApiServiceProvider = gigyaApiServiceProvider;
    }

    @Override
    public Object get() {
        // The module's result goes through fhl.a with a message naming a non-@Nullable @Provides
        // method, so a null endpoint is rejected here instead of being handed on.
        return fhl.a(
                module.provideCancellationRefEndpointInterface(
                        contextProvider.get(),
                        networkMonitorProvider.get(),
                        gigyaApiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
