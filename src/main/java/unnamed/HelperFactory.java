package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

public final class HelperFactory implements Factory {

    private final ServiceModule moduleInstance;
    private final Provider<Context> contextProvider;

    public HelperFactory(ServiceModule moduleInstance, Provider<Context> contextProvider) {
        this.moduleInstance = moduleInstance;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // initialize must run before getInstance, otherwise the singleton may not exist; it is called
        // again on every get.
        PreferencesManager.initialize(contextProvider.get().getApplicationContext());
        return (PreferencesManager) Preconditions.checkNotNull(PreferencesManager.getInstance(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
