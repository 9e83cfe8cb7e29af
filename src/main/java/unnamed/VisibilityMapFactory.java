/*
 * Supplies the visibility map of string keys to booleans held by the KonfigRepository singleton
 * for the provided Context.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import java.util.Map;

public final class VisibilityMapFactory implements Factory {

    private final ServiceModule moduleInstance;
    private final Provider<Context> contextProvider;

    public VisibilityMapFactory(ServiceModule moduleInstance1, Provider<Context> contextProvider) {
        moduleInstance = moduleInstance1;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The map is fetched from the repository on every get, and a null map makes checkNotNull
        // throw NullPointerException.
        return (Map<String, Boolean>) Preconditions.checkNotNull(((KonfigRepository) KonfigRepository.Companion.getInstance(contextProvider.get())).getVisibilityMap(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
