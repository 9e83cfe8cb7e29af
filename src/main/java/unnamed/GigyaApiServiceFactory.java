package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.bradeza.configurator.central.model.configuration.Konfig;
import com.pelderio.authentication.gigya.RxGigyaEndpointInterface;

public final class GigyaApiServiceFactory implements Factory {

    private final Provider<Konfig> konfigProvider;
    private final Provider<RxGigyaEndpointInterface> gigyaEndpointProvider;

    public GigyaApiServiceFactory(Provider<Konfig> konfigProvider, Provider<RxGigyaEndpointInterface> gigyaEndpointProvider) {
        this.konfigProvider = konfigProvider;
        this.gigyaEndpointProvider = gigyaEndpointProvider;
    }

    @Override
    public final Object get() {
        // The service reads the config from its provider at each request, so a configuration
        // downloaded after it was created is used; no instance is shared between calls.
        return (GigyaApiService) Preconditions.checkNotNull(new GigyaApiService(konfigProvider, gigyaEndpointProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
