package unnamed;

import android.content.Context;

import com.pelderio.shared.network.NetworkMonitor;

public final class MapEndpointFactory implements InstanceFactory {
    
    private final MapsModule module;
    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<NetworkMonitor> networkMonitorProvider;
    private final DependencyProvider<GigyaApiService> mapConfigProvider;
    private final DependencyProvider<HttpCache> callFactoryProvider;

    public MapEndpointFactory(MapsModule mapsModule, DependencyProvider<Context> context, DependencyProvider<NetworkMonitor> networkMonitor, DependencyProvider<GigyaApiService> mapsConfiguration, DependencyProvider<HttpCache> httpCache) {
        this.module = mapsModule;
        this.contextProvider = context;
        this.networkMonitorProvider = networkMonitor;
        this.mapConfigProvider = mapsConfiguration;
        this.callFactoryProvider = httpCache;
    }

    @Override
    public final Object get() {
        // mapConfigProvider supplies the GigyaApiService and callFactoryProvider the HttpCache.
        // Building the endpoint is delegated to the module, and its result is null-checked.
        return ProvisionChecks.checkNotNull(this.module.provideMapsEndpointInterface(this.contextProvider.get(), this.networkMonitorProvider.get(), this.mapConfigProvider.get(), this.callFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
