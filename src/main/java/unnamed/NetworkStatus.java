/*
 * A single connectivity check that lets callers ask whether a network is available.
 */
package unnamed;

public interface NetworkStatus {
    boolean isConnected();
}
