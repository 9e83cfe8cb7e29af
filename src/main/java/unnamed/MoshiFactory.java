/*
 * Delegates to JsonModule.provideMoshi on each get and rejects a null result with
 * NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import com.squareup.moshi.Moshi;
import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory {

    /**
     * Module whose provideMoshi supplies the result.
     */
    private final JsonModule module;

    public MoshiFactory(JsonModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return (Moshi) Preconditions.checkNotNull(module.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
