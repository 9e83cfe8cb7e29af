/*
 * Builds a new WeatherRepository on each get(), giving it the weather endpoint, a language and an
 * API key from three providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.pelderio.carrepo.network.openweathermap.OpenWeatherMapEndpointInterface;

public final class OpenWeatherMapConfigFactory implements Factory {
    private final Provider<OpenWeatherMapEndpointInterface> openWeatherMapEndpointProvider;

    /**
     * langProvider and apiKeyProvider are both Provider<String>, so only constructor order keeps
     * the language out of apiKey and the key out of lang.
     */
    private final Provider<String> langProvider;

    private final Provider<String> apiKeyProvider;

    public OpenWeatherMapConfigFactory(
            Provider<OpenWeatherMapEndpointInterface> openWeatherMapEndpointProvider,
            Provider<String> langProvider, Provider<String> apiKeyProvider) {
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
