/*
 * Supplies the current Konfig held by the KonfigRepository singleton; the static provideKonfig
 * lets callers get it without a factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import com.bradeza.configurator.central.model.configuration.Konfig;

public final class KonfigFactory implements Factory {

    private final Provider<Context> contextProvider;

    public KonfigFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Konfig provideKonfig(Context context) {
        // getInstance receives the context on each call, and a null from getKonfig makes
        // checkNotNull throw NullPointerException.
        return (Konfig) Preconditions.checkNotNull(((KonfigRepository) KonfigRepository.Companion.getInstance(context)).getKonfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return provideKonfig(contextProvider.get());
    }
}
