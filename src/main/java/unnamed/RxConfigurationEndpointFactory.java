package unnamed;

import com.bradeza.configurator.central.network.RxConfigurationEndpointInterface;

public final class RxConfigurationEndpointFactory implements InstanceFactory {
    
    private final ConfigurationModule module;
    private final DependencyProvider<NetworkStatus> networkStatusProvider;

    public RxConfigurationEndpointFactory(ConfigurationModule module, DependencyProvider<NetworkStatus> networkStatusProvider) {
        this.module = module;
        this.networkStatusProvider = networkStatusProvider;
    }

    @Override
    public final Object get() {
        // The module field is not read here. The service gets the network status, so every request
        // checks connectivity before it is sent.
        return ProvisionChecks.checkNotNull(RetrofitServiceFactory.createService(this.networkStatusProvider.get(), RxConfigurationEndpointInterface.class, "https://config-prod.example/"), "Cannot return null from a non-@Nullable @Provides method");
    }
}
