package unnamed;

import android.content.Context;

import com.pelderio.carrepo.network.StaticMaintenanceService;
import com.pelderio.shared.network.NetworkMonitor;

/**
 * Builds StaticMaintenanceService directly through WebServiceFactory, with no module in between.
 * Each get() resolves the dependencies again and produces a new call to makeWebService.
 */
public final class StaticMaintenanceServiceFactory implements ContainerProvider {
    private final DependencyProvider<Context> contextProvider;

    private final DependencyProvider<NetworkMonitor> networkMonitorProvider;

    private final DependencyProvider<GigyaApiService> gigyaApiServiceProvider;

    public StaticMaintenanceServiceFactory(DependencyProvider<Context> contextProvider,
                             DependencyProvider<NetworkMonitor> networkMonitorProvider,
                             DependencyProvider<GigyaApiService> gigyaApiServiceProvider) {

        this.contextProvider = contextProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.gigyaApiServiceProvider = gigyaApiServiceProvider;
    }

    @Override
    public Object get() {
        return fhl.a(
                WebServiceFactory.makeWebService(
                        contextProvider.get(),
                        networkMonitorProvider.get(),
                        StaticMaintenanceService.class,
                        gigyaApiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
