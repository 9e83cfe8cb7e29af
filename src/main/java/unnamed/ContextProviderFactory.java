/*
 * Dagger factory that returns a new ConfigurationAssetStore built from the provided Context on
 * each get() call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class ContextProviderFactory implements Factory {
    
    private final Provider<Context> contextProvider;

    public ContextProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ConfigurationAssetStore(this.contextProvider.get());
    }
}
