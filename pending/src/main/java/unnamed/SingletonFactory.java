/*
 * Stateless factory held as one shared INSTANCE; its get creates a new SingletonInstance on every
 * call rather than reusing one.
 */
package unnamed;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory {
    private static final SingletonFactory INSTANCE;

    static {
        INSTANCE = new SingletonFactory();
    }

    public static SingletonFactory getInstance() {
        return SingletonFactory.INSTANCE;
    }

    @Override
    public Object get() {
        return new SingletonInstance();
    }
}
