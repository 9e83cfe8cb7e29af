/*
 * Holds one lazily created shared instance with no state, made on the first getInstance call.
 */
package unnamed;

public final class InstanceHolder {
    public static InstanceHolder instance;

    public final static InstanceHolder getInstance() {
        if (instance == null) {
            instance = new InstanceHolder();
        }
        return instance;
    }
}
