/*
 * Creates a ContentLengthFetcher on each get() and sets its endpoint field from the dynamic
 * endpoint provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.pelderio.carrepo.network.DynamicEndpointInterface;

public final class ContentLengthFetcherFactory implements Factory {
    private final Provider<DynamicEndpointInterface> endpointProvider;

    public ContentLengthFetcherFactory(Provider<DynamicEndpointInterface> endpointProvider) {
        this.endpointProvider = endpointProvider;
    }

    @Override
    public Object get() {
        ContentLengthFetcher contentLengthFetcher = new ContentLengthFetcher();
        // Direct assignment works because endpoint is package-private and this factory is in the
        // same package.
        contentLengthFetcher.endpoint = endpointProvider.get();
        return contentLengthFetcher;
    }
}
