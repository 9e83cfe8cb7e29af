/*
 * Dagger factory that builds a new ConfigurationApiService on every get() call from the current
 * values of its endpoint and store providers. Nothing is cached, so each call returns a separate
 * instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.bradeza.configurator.central.network.RxConfigurationEndpointInterface;

public final class ConfigurationRepositoryFactory implements Factory {
    
    private final Provider<RxConfigurationEndpointInterface> endpointProvider;
    private final Provider<BuildLangVariantStore> settingsProvider;

    public ConfigurationRepositoryFactory(Provider<RxConfigurationEndpointInterface> endpointProvider, Provider<BuildLangVariantStore> settingsProvider) {
        this.endpointProvider = endpointProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new ConfigurationApiService(this.endpointProvider.get(), this.settingsProvider.get());
    }
}
