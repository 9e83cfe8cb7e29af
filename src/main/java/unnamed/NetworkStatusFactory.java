/*
 * Dagger factory that builds a new AndroidNetworkStatus from the provided Context on each get()
 * call and passes it through Dagger's non-null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

public final class NetworkStatusFactory implements Factory {
    
    private final ConfigurationModule module;
    private final Provider<Context> contextProvider;

    public NetworkStatusFactory(ConfigurationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return Preconditions.checkNotNull(new AndroidNetworkStatus(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
