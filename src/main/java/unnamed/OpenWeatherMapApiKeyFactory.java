/*
 * Supplies the weather API key string from the weather module and refuses null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenWeatherMapApiKeyFactory implements Factory {
    private final OpenWeatherMapModule openWeatherMapModule;

    public OpenWeatherMapApiKeyFactory(OpenWeatherMapModule openWeatherMapModule) {
        this.openWeatherMapModule = openWeatherMapModule;
    }

    @Override
    public Object get() {
        // The module is asked again on every get(), and a null key throws a NullPointerException
        // with the message.
        return Preconditions.checkNotNull(
                openWeatherMapModule.provideOpenWeatherMapApiKey(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
