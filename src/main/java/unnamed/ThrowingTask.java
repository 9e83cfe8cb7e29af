package unnamed;

/**
 * Unit of work that may throw any exception; TaskRunner catches and logs it.
 */
public interface ThrowingTask {

    /**
     * Runs any background task
     *
     * @throws Exception (generic exception)
     */
    void run() throws Exception;
}
