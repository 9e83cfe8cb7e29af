package unnamed;

/**
 * Generic which the notifier should implement to be notified after finishing the asynchronous
 * operation.
 *
 * @param <T> type of the result when the operation succeeded.
 */
public interface ResultCallback<T> {

    /**
     * The callback action when the asynchronous operation is done.
     * @param result The result of the asynchronous operation.
     */
    void onSuccess(T result);

    /**
     * The callback action to do when the asynchronous operation failed.
     * @param throwable The error.
     */
    void onError(Throwable throwable);
}
