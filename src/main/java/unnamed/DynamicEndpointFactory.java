/*
 * Supplies the dynamic endpoint by calling WebServiceFactory.makeWebService for
 * DynamicEndpointInterface, with a context, a network monitor and an API service taken from
 * providers.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import com.pelderio.carrepo.network.DynamicEndpointInterface;
import com.pelderio.shared.network.NetworkMonitor;

public final class DynamicEndpointFactory implements Factory {
    private final DynamicModule module;

    private final Provider<Context> contextProvider;

    private final Provider<NetworkMonitor> networkMonitorProvider;

    private final Provider<GigyaApiService> gigyaApiServiceProvider;

    public DynamicEndpointFactory(DynamicModule module, Provider<Context> contextProvider,
                             Provider<NetworkMonitor> networkMonitorProvider,
                             Provider<GigyaApiService> gigyaApiServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.gigyaApiServiceProvider = gigyaApiServiceProvider;
    }

    @Override
    public Object get() {
        // The arguments go in the order context, monitor, interface class, API service.
        // makeWebService is called again on each get(), and a null result becomes a
        // NullPointerException with the message instead of being returned to the caller.
        return Preconditions.checkNotNull(
                WebServiceFactory.makeWebService(
                        contextProvider.get()
                        , networkMonitorProvider.get()
                        , DynamicEndpointInterface.class
                        , gigyaApiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
