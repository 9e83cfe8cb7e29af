package unnamed;

/**
 * Methods to start and stop the invoker
 * @param <V> type of event the trigger works with
 */
public interface Trigger<V> extends com.instabug.library.invocation.d.a<V> {
    /**
     * Begins listening for the trigger's event; stop ends it.
     */
    void start();
    void stop();

    // The SDK's invoker interface, which InvocationManager keeps as the last used invoker, names
    // start and stop a() and b().
    @Override
    default void a() {
        start();
    }

    @Override
    default void b() {
        stop();
    }
}
