package unnamed;

public final class GigyaApiServiceHolderFactory implements Factory {
    private final DependencyProvider<GigyaApiService> apiServiceProvider;

    public GigyaApiServiceHolderFactory(DependencyProvider<GigyaApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public final Object get() {
        GigyaApiServiceHolder apiServiceHolder = new GigyaApiServiceHolder();
        // A new holder is made on every call, each with a freshly provided service.
        apiServiceHolder.apiService = apiServiceProvider.get();
        return apiServiceHolder;
    }
}
