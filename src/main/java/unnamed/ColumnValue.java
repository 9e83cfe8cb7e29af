/*
 * Pairs a column name with a value read from that column; both fields are final.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ColumnValue<T> {

    final String name;
    final T value;

    public ColumnValue(@NonNull String name, @NonNull T value) {
        this.name = name;
        this.value = value;
    }
}
