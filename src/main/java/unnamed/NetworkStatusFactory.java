package unnamed;

import android.content.Context;

public final class NetworkStatusFactory implements InstanceFactory {
    
    private final ConfigurationModule module;
    private final DependencyProvider<Context> contextProvider;

    public NetworkStatusFactory(ConfigurationModule module, DependencyProvider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The context is resolved on each get(). AndroidNetworkStatus keeps only its application
        // context.
        Context context = this.contextProvider.get();
        return ProvisionChecks.checkNotNull(new AndroidNetworkStatus(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
