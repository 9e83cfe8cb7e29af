package unnamed;

import android.content.Context;

import com.pelderio.carrepo.network.CarsEndpointInterface;
import com.pelderio.shared.network.NetworkMonitor;

/**
 * Wraps CarsEndpointFactory with the non-null check. get() resolves fresh dependencies on each
 * call.
 */
public final class CarsEndpointProvider implements ContainerProvider {
    private final DependencyProvider<Context> contextProvider;

    private final DependencyProvider<NetworkMonitor> networkMonitorProvider;

    private final DependencyProvider<GigyaApiService> gigyaApiServiceProvider;

    public CarsEndpointProvider(DependencyProvider<Context> contextProvider,
                             DependencyProvider<NetworkMonitor> networkMonitorProvider,
                             DependencyProvider<GigyaApiService> gigyaApiServiceProvider) {

        this.contextProvider = contextProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.gigyaApiServiceProvider = gigyaApiServiceProvider;
    }

    /**
     * Public static so that it can be called without a container instance. The result is never
     * null.
     */
    public static CarsEndpointInterface provideCarsEndpointInterface(Context context,
                                                                     NetworkMonitor networkMonitor,
                                                                     GigyaApiService gigyaApiService) {
        return fhl.a(
                CarsEndpointFactory.provideCarsEndpointInterface(
                        context,
                        networkMonitor,
                        gigyaApiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideCarsEndpointInterface(
                contextProvider.get(),
                networkMonitorProvider.get(),
                gigyaApiServiceProvider.get());
    }
}
