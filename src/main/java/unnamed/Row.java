/*
 * Pairs one text column value and one numeric column value, as read from a single database row by
 * DatabaseQuery.QueryRunner.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class Row {

    final ColumnValue<String> textColumn;
    final ColumnValue<Long> numberColumn;

    public Row(@NonNull ColumnValue<String> textColumn, @NonNull ColumnValue<Long> numberColumn) {
        this.textColumn = textColumn;
        this.numberColumn = numberColumn;
    }
}
