/*
 * Produces the weather endpoint by passing the current network monitor to the weather module's
 * provide method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.pelderio.carrepo.network.openweathermap.OpenWeatherMapEndpointInterface;
import com.pelderio.shared.network.NetworkMonitor;

public final class OpenWeatherMapEndpointFactory implements Factory {
    private final OpenWeatherMapModule openWeatherMapModule;

    private final Provider<NetworkMonitor> networkMonitorProvider;

    public OpenWeatherMapEndpointFactory(OpenWeatherMapModule openWeatherMapModule,
                                         Provider<NetworkMonitor> networkMonitorProvider) {
        this.openWeatherMapModule = openWeatherMapModule;
        this.networkMonitorProvider = networkMonitorProvider;
    }

    @Override
    public Object get() {
        // Only the network monitor is supplied here, with no context or API service as the other
        // endpoint factories pass. A null result throws a NullPointerException with the message.
        return Preconditions.checkNotNull(
                openWeatherMapModule.provideOpenWeatherMapEndpointInterface(
                        networkMonitorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
