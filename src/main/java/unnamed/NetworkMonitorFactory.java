/*
 * Provides a NetworkMonitor for injection by handing the provider's Context to NetworkModule.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import com.pelderio.shared.network.NetworkMonitor;

public final class NetworkMonitorFactory implements Factory {
    
    private final Provider<Context> contextProvider;
    
    public NetworkMonitorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    
    public static NetworkMonitor provideNetworkMonitor(Context context) {
        // NetworkModule constructs a new NetworkMonitorImpl on every call, so each get() yields a
        // separate monitor; the null check only enforces the provider contract.
        return Preconditions.checkNotNull(NetworkModule.provideNetworkMonitor(context), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    @Override
    public final Object get() {
        return provideNetworkMonitor(this.contextProvider.get());
    }
}
