/*
 * Dagger factory that returns a new WordingAssetStore built from the provided Context on each
 * get() call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class ContextServiceFactory implements Factory {
    
    private final Provider<Context> contextProvider;

    public ContextServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new WordingAssetStore(this.contextProvider.get());
    }
}
