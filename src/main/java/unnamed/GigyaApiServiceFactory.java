package unnamed;

import com.bradeza.configurator.central.model.configuration.Konfig;
import com.pelderio.authentication.gigya.RxGigyaEndpointInterface;

public final class GigyaApiServiceFactory implements Factory {

    private final DependencyProvider<Konfig> konfigProvider;
    private final DependencyProvider<RxGigyaEndpointInterface> gigyaEndpointProvider;

    public GigyaApiServiceFactory(DependencyProvider<Konfig> konfigProvider, DependencyProvider<RxGigyaEndpointInterface> gigyaEndpointProvider) {
        this.konfigProvider = konfigProvider;
        this.gigyaEndpointProvider = gigyaEndpointProvider;
    }

    @Override
    public final Object get() {
        // Takes the config and endpoint from their providers on every call, so both must resolve
        // before a service is created; no instance is shared between calls.
        return (GigyaApiService) MembersInjectors.checkNonNull(new GigyaApiService(konfigProvider.get(), gigyaEndpointProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
