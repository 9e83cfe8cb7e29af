/*
 * Factory that builds a new GigyaApiServiceHolder on each get() and fills its package-private
 * field from the provider, so every holder gets whatever service the provider returns at that
 * call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GigyaApiServiceHolderFactory implements Factory {
    private final Provider<GigyaApiService> apiServiceProvider;

    public GigyaApiServiceHolderFactory(Provider<GigyaApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public final Object get() {
        GigyaApiServiceHolder apiServiceHolder = new GigyaApiServiceHolder();
        apiServiceHolder.apiService = apiServiceProvider.get();
        return apiServiceHolder;
    }
}
