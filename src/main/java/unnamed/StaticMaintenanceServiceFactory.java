/*
 * Supplies the static maintenance service by asking WebServiceFactory.makeWebService for a
 * StaticMaintenanceService implementation, with a context, a network monitor and an API service
 * taken from providers.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import com.pelderio.carrepo.network.StaticMaintenanceService;
import com.pelderio.shared.network.NetworkMonitor;

public final class StaticMaintenanceServiceFactory implements Factory {
    private final Provider<Context> contextProvider;

    private final Provider<NetworkMonitor> networkMonitorProvider;

    private final Provider<GigyaApiService> gigyaApiServiceProvider;

    public StaticMaintenanceServiceFactory(Provider<Context> contextProvider,
                             Provider<NetworkMonitor> networkMonitorProvider,
                             Provider<GigyaApiService> gigyaApiServiceProvider) {

        // This only stores the providers; the service is not built until get().
        this.contextProvider = contextProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.gigyaApiServiceProvider = gigyaApiServiceProvider;
    }

    @Override
    public Object get() {
        // makeWebService is called again on each get(), with the inputs fetched afresh. A null
        // result becomes a NullPointerException carrying the message.
        return Preconditions.checkNotNull(
                WebServiceFactory.makeWebService(
                        contextProvider.get(),
                        networkMonitorProvider.get(),
                        StaticMaintenanceService.class,
                        gigyaApiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
