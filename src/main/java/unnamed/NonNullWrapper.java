/*
 * Holds one value fixed at construction; a null argument throws IllegalArgumentException instead.
 */
package unnamed;

public class NonNullWrapper<T> {
    public final T value;

    NonNullWrapper(T value) {
        if (value != null) {
            this.value = value;
            return;
        }
        throw new IllegalArgumentException("Wrapped Object can not be null.");
    }
}
