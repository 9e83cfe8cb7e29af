/*
 * Dagger factory that wraps the provided RemoteConfigSource in a new RemoteFlagsImpl each time
 * get() is called.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory {
    
    private final Provider<RemoteConfigSource> dataProvider;

    public DataRepositoryFactory(Provider<RemoteConfigSource> dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        return new RemoteFlagsImpl(this.dataProvider.get());
    }
}
