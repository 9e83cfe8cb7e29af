package unnamed;

import android.content.Context;

public final class ContextProviderFactory implements InstanceFactory {
    
    private final DependencyProvider<Context> contextProvider;

    public ContextProviderFactory(DependencyProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Creates a new ConfigurationAssetStore on each call, using the current context.
        return new ConfigurationAssetStore(this.contextProvider.get());
    }
}
