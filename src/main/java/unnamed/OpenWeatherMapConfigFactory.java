package unnamed;

import com.pelderio.carrepo.network.openweathermap.OpenWeatherMapEndpointInterface;

/**
 * Both langProvider and apiKeyProvider are String providers, so wiring them in the wrong order
 * would compile.
 */
public final class OpenWeatherMapConfigFactory implements ContainerProvider {
    private final DependencyProvider<OpenWeatherMapEndpointInterface> openWeatherMapEndpointProvider;

    private final DependencyProvider<String> langProvider;

    private final DependencyProvider<String> apiKeyProvider;

    public OpenWeatherMapConfigFactory(
            DependencyProvider<OpenWeatherMapEndpointInterface> openWeatherMapEndpointProvider,
            DependencyProvider<String> langProvider, DependencyProvider<String> apiKeyProvider) {
        this.openWeatherMapEndpointProvider = openWeatherMapEndpointProvider;
        this.langProvider = langProvider;
        this.apiKeyProvider = apiKeyProvider;
    }

    @Override
    public Object get() {
        WeatherRepository weatherRepository = new WeatherRepository();
        weatherRepository.endpoint = openWeatherMapEndpointProvider.get();
        weatherRepository.lang = langProvider.get();
        weatherRepository.apiKey = apiKeyProvider.get();
        return weatherRepository;
    }
}
