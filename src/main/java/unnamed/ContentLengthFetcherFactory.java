package unnamed;

import com.pelderio.carrepo.network.DynamicEndpointInterface;

/**
 * Builds a ContentLengthFetcher and sets its endpoint. The static getContentLength does not use
 * that endpoint.
 */
public final class ContentLengthFetcherFactory implements ContainerProvider {
    private final DependencyProvider<DynamicEndpointInterface> endpointProvider;

    public ContentLengthFetcherFactory(DependencyProvider<DynamicEndpointInterface> endpointProvider) {
        this.endpointProvider = endpointProvider;
    }

    @Override
    public Object get() {
        ContentLengthFetcher contentLengthFetcher = new ContentLengthFetcher();
        contentLengthFetcher.endpoint = endpointProvider.get();
        return contentLengthFetcher;
    }
}
