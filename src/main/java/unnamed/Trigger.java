package unnamed;

/**
 * Methods to start and stop the invoker
 * @param <V> type of event the trigger works with
 */
public interface Trigger<V> {
    /**
     * Begins listening for the trigger's event; stop ends it.
     */
    void start();
    void stop();
}
