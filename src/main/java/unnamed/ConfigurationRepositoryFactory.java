package unnamed;

import com.bradeza.configurator.central.network.RxConfigurationEndpointInterface;

/**
 * Builds a new ConfigurationApiService on every get(), from the endpoint and settings the two
 * providers return at that moment.
 */
public final class ConfigurationRepositoryFactory implements InstanceFactory {
    
    private final DependencyProvider<RxConfigurationEndpointInterface> endpointProvider;
    private final DependencyProvider<BuildLangVariantStore> settingsProvider;

    public ConfigurationRepositoryFactory(DependencyProvider<RxConfigurationEndpointInterface> endpointProvider, DependencyProvider<BuildLangVariantStore> settingsProvider) {
        this.endpointProvider = endpointProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new ConfigurationApiService(this.endpointProvider.get(), this.settingsProvider.get());
    }
}
