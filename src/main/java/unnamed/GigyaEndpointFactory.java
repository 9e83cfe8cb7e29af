/*
 * Builds a RxGigyaEndpointInterface web service through RetrofitHelper.makeMoshiWebService,
 * passing the NetworkMonitor and the target string taken from the Konfig's Gigya target.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.bradeza.configurator.central.model.configuration.Konfig;
import com.pelderio.authentication.gigya.RxGigyaEndpointInterface;
import com.pelderio.shared.network.NetworkMonitor;

public final class GigyaEndpointFactory implements Factory {

    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<Konfig> konfigProvider;

    public GigyaEndpointFactory(Provider<NetworkMonitor> networkMonitorProvider, Provider<Konfig> konfigProvider) {
        this.networkMonitorProvider = networkMonitorProvider;
        this.konfigProvider = konfigProvider;
    }

    @Override
    public final Object get() {
        // Konfig is fetched on every get, so each new service uses whatever target the
        // configuration holds at that time; the final null is handed to makeMoshiWebService as is.
        return (RxGigyaEndpointInterface) Preconditions.checkNotNull(RetrofitHelper.makeMoshiWebService(networkMonitorProvider.get(), RxGigyaEndpointInterface.class, konfigProvider.get().getGigyaTarget().getTarget(), null), "Cannot return null from a non-@Nullable @Provides method");
    }
}
