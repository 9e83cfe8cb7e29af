/*
 * Dagger factory that creates the configuration endpoint through RetrofitServiceFactory, using the
 * provided NetworkStatus and a fixed non-empty base URL, so the default fallback URL is not used.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.bradeza.configurator.central.network.RxConfigurationEndpointInterface;

public final class RxConfigurationEndpointFactory implements Factory {
    
    private final ConfigurationModule module;
    private final Provider<NetworkStatus> networkStatusProvider;

    public RxConfigurationEndpointFactory(ConfigurationModule module, Provider<NetworkStatus> networkStatusProvider) {
        this.module = module;
        this.networkStatusProvider = networkStatusProvider;
    }

    @Override
    public final Object get() {
        // A new Retrofit client is built each time get() runs, and checkNotNull guards the result.
        return Preconditions.checkNotNull(RetrofitServiceFactory.createService(this.networkStatusProvider.get(), RxConfigurationEndpointInterface.class, "https://config-prod.example/"), "Cannot return null from a non-@Nullable @Provides method");
    }
}
