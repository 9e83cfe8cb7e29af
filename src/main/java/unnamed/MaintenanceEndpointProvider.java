/*
 * Supplies the maintenance endpoint interface as a web service built by
 * WebServiceFactory.makeMoshiWebService from the injected context, network monitor and the
 * GigyaApiService passed as retrofitConfig.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import com.pelderio.maintenancerepo.network.MaintenanceEndPointInterface;
import com.pelderio.shared.network.NetworkMonitor;

public final class MaintenanceEndpointProvider implements Factory {
    private final MaintenanceModule module;
    private final Provider<Context> context;
    private final Provider<NetworkMonitor> networkMonitor;
    private final Provider<GigyaApiService> retrofitConfig;

    public MaintenanceEndpointProvider(MaintenanceModule module, Provider<Context> context,
                                       Provider<NetworkMonitor> networkMonitor,
                                       Provider<GigyaApiService> retrofitConfig) {
        this.module = module;
        this.context = context;
        this.networkMonitor = networkMonitor;
        this.retrofitConfig = retrofitConfig;
    }

    @Override
    public final Object get() {
        // A new service is requested on every get(), since nothing is cached here. The last
        // argument is always null, and a null result from the factory is turned into an exception
        // by checkNotNull instead of being injected.
        return Preconditions.checkNotNull(
                WebServiceFactory.makeMoshiWebService(
                        context.get(),
                        networkMonitor.get(),
                        MaintenanceEndPointInterface.class,
                        retrofitConfig.get(),
                        null
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
