/*
 * Listener contract that reports completion, messages, coded errors and key-value results of an
 * operation.
 */
package unnamed;

public interface Callbacks {

    interface Listener {

        void onDone();

        void onMessage(String msg);

        void onError(int code, String msg);

        void onResult(String key, String updated);
    }
}
