/*
 * Dagger factory whose single shared instance returns a new ResourceErrorConverter on every get.
 */
package unnamed;

import dagger.internal.Factory;

public final class ResourceErrorConverterFactory<T> implements Factory {

    /**
     * Raw-typed singleton shared for every T, safe because the factory holds no state.
     */
    private final static ResourceErrorConverterFactory INSTANCE = new ResourceErrorConverterFactory<>();

    public static <T> ResourceErrorConverterFactory<T> getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return new ResourceErrorConverter<>();
    }
}
