/*
 * Provides the endpoint interface for injection. On each get() it resolves the context, network
 * monitor and API-service configuration from its providers and passes them through NetworkModule
 * to WebServiceFactory, which builds the service for RxWiredEndpointInterface.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import com.pelderio.personrepo.network.RxWiredEndpointInterface;
import com.pelderio.shared.network.NetworkMonitor;

public final class WiredEndpointFactory implements Factory {
    
    private final Provider<Context> contextProvider;
    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<GigyaApiService> configProvider;
    
    public WiredEndpointFactory(Provider<Context> contextProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<GigyaApiService> configProvider) {
        this.contextProvider = contextProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.configProvider = configProvider;
    }
    
    public static RxWiredEndpointInterface provideWiredEndpointInterface(Context context, NetworkMonitor networkMonitor, GigyaApiService gigyaApiService) {
        // The null check turns a null service into a NullPointerException with the
        // provider-contract message when the service is provided, rather than at its first use.
        return Preconditions.checkNotNull(NetworkModule.provideWiredEndpoint(context, networkMonitor, gigyaApiService), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    @Override
    public final Object get() {
        return provideWiredEndpointInterface(this.contextProvider.get(), this.networkMonitorProvider.get(), this.configProvider.get());
    }
}
