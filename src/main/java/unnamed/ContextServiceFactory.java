package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements InstanceFactory {
    
    private final DependencyProvider<Context> contextProvider;

    public ContextServiceFactory(DependencyProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Creates a new WordingAssetStore on each call, using the current context.
        return new WordingAssetStore(this.contextProvider.get());
    }
}
