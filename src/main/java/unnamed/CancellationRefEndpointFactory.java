/*
 * Produces the cancellation-reference endpoint by asking the stored module for it, passing a
 * context, a network monitor and an API service that are each taken from their provider at call
 * time.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import com.pelderio.carrepo.network.CancellationRefEndpointInterface;
import com.pelderio.shared.network.NetworkMonitor;

public final class CancellationRefEndpointFactory implements Factory {
    private final CancellationRefProvider module;

    private final Provider<Context> contextProvider;

    private final Provider<NetworkMonitor> networkMonitorProvider;

    private final Provider<GigyaApiService> gigyaApiServiceProvider;

    public CancellationRefEndpointFactory(CancellationRefProvider module,
                                   Provider<Context> contextProvider,
                                   Provider<NetworkMonitor> networkMonitorProvider,
                                   Provider<GigyaApiService> gigyaApiServiceProvider) {

        // The module is held directly rather than through a provider, so every get() calls this
        // one instance.
        this.module = module;
        this.contextProvider = contextProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.gigyaApiServiceProvider = gigyaApiServiceProvider;
    }

    @Override
    public Object get() {
        // Arguments are fetched in the order context, monitor, API service, which matches the
        // module method's parameters. A null result becomes a NullPointerException carrying the
        // message rather than being returned.
        return Preconditions.checkNotNull(
                module.provideCancellationRefEndpointInterface(
                        contextProvider.get(),
                        networkMonitorProvider.get(),
                        gigyaApiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
