/*
 * Supplies the wording map of string keys to string values from the WordingRepository singleton
 * obtained for the provided Context.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import java.util.Map;

public final class WordingFactory implements Factory {

    private final ServiceModule moduleInstance;
    private final Provider<Context> contextProvider;

    public WordingFactory(ServiceModule moduleInstance1, Provider<Context> contextProvider) {
        moduleInstance = moduleInstance1;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Read anew on each get; a null map from getWording makes checkNotNull throw with this
        // message.
        return (Map<String, String>) Preconditions.checkNotNull(((WordingRepository) WordingRepository.Companion.getInstance(contextProvider.get())).getWording(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
