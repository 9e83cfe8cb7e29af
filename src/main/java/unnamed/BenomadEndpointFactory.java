/*
 * Produces the route-planner endpoint by passing the current network monitor to the module's
 * provide method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.pelderio.carrepo.network.smartrouteplanner.BenomadEndPointInterface;
import com.pelderio.shared.network.NetworkMonitor;

public final class BenomadEndpointFactory implements Factory {
    private final BenomadModule benomadModule;

    private final Provider<NetworkMonitor> networkMonitorProvider;

    public BenomadEndpointFactory(BenomadModule benomadModule,
                                         Provider<NetworkMonitor> networkMonitorProvider) {
        this.benomadModule = benomadModule;
        this.networkMonitorProvider = networkMonitorProvider;
    }

    @Override
    public Object get() {
        // The network monitor is fetched from its provider on every call. If the module returns
        // null, Preconditions.checkNotNull throws a NullPointerException with the given message
        // instead of handing null to the caller.
        return Preconditions.checkNotNull(
                benomadModule.provideBenomadEndPointInterface(
                        networkMonitorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
