/*
 * Dagger factory that delegates to MapsModule.provideMapsEndpointInterface. It passes the current
 * Context, network monitor, maps configuration service and HTTP cache, and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import android.content.Context;

import com.pelderio.shared.network.NetworkMonitor;

public final class MapEndpointFactory implements Factory {
    
    private final MapsModule module;
    private final Provider<Context> contextProvider;
    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<GigyaApiService> mapConfigProvider;
    private final Provider<Cache> callFactoryProvider;

    public MapEndpointFactory(MapsModule mapsModule, Provider<Context> context, Provider<NetworkMonitor> networkMonitor, Provider<GigyaApiService> mapsConfiguration, Provider<Cache> httpCache) {
        this.module = mapsModule;
        this.contextProvider = context;
        this.networkMonitorProvider = networkMonitor;
        this.mapConfigProvider = mapsConfiguration;
        this.callFactoryProvider = httpCache;
    }

    @Override
    public final Object get() {
        // checkNotNull throws with the given message if the module returns null, so consumers
        // never receive a null endpoint.
        return Preconditions.checkNotNull(this.module.provideMapsEndpointInterface(this.contextProvider.get(), this.networkMonitorProvider.get(), this.mapConfigProvider.get(), this.callFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
