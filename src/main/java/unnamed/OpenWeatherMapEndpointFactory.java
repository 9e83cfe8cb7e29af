package unnamed;

import com.pelderio.carrepo.network.openweathermap.OpenWeatherMapEndpointInterface;
import com.pelderio.shared.network.NetworkMonitor;

/**
 * The weather endpoint is built from the network monitor alone, without the context or Gigya
 * service used elsewhere.
 */
public final class OpenWeatherMapEndpointFactory implements ContainerProvider {
    private final OpenWeatherMapModule openWeatherMapModule;

    private final DependencyProvider<NetworkMonitor> networkMonitorProvider;

    public OpenWeatherMapEndpointFactory(OpenWeatherMapModule openWeatherMapModule,
                                         DependencyProvider<NetworkMonitor> networkMonitorProvider) {
        this.openWeatherMapModule = openWeatherMapModule;
        this.networkMonitorProvider = networkMonitorProvider;
    }

    @Override
    public Object get() {
        return fhl.a(
                openWeatherMapModule.provideOpenWeatherMapEndpointInterface(
                        networkMonitorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
