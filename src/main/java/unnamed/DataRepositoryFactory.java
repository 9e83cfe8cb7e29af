package unnamed;

public final class DataRepositoryFactory implements InstanceFactory {
    
    private final DependencyProvider<RemoteConfigSource> dataProvider;

    public DataRepositoryFactory(DependencyProvider<RemoteConfigSource> dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        // A new RemoteFlagsImpl is made on each call; nothing is cached here.
        return new RemoteFlagsImpl(this.dataProvider.get());
    }
}
