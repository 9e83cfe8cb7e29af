/*
 * Defines a query that reads the rows of one table, and supplies a runner that performs the read.
 * QueryRunner.query opens the database and selects only the two named columns, with no filter,
 * grouping or ordering. It turns each row into a Row holding a String from the first column and a
 * long from the second. The cursor and the database are closed in a finally block, whether the
 * read succeeds or throws.
 */
package unnamed;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class DatabaseQuery {

    /**
     * Read rows from a database table.
     *
     * @return rows data
     */
    @NonNull
    public abstract List<Row> readRows();

    /**
     * Database table name that will be queried
     *
     * @return table name
     */
    @VisibleForTesting
    @NonNull
    public abstract String getTableName();

    /**
     * Used for querying rows from database.
     */
    public static final class QueryRunner {

        /**
         * Returns an empty list, not null, when the table has no rows or no cursor comes back.
         * Each column is read with a fixed type, so the text column is read with getString and the
         * number column with getLong.
         */
        @NonNull
        static List<Row> query(
                @NonNull String tableName,
                @NonNull String textColumnName,
                @NonNull String numberColumnName) {

            SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
            String[] projection = new String[]{textColumnName, numberColumnName};

            // Declared outside the try so the finally block can close it, and left null if query
            // itself throws.
            Cursor cursor = null;
            List<Row> rows = new ArrayList<>();

            try {
                cursor = database.query(
                        tableName,
                        projection,
                        null,
                        null,
                        null,
                        null,
                        null
                );

                // With zero rows or no cursor the loop is skipped and the list stays empty.
                if (cursor != null && cursor.getCount() > 0) {

                    int textColumnIndex = cursor.getColumnIndex(textColumnName);
                    int numberColumnIndex = cursor.getColumnIndex(numberColumnName);
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0 and the loop ends after the last row.
                    while (cursor.moveToNext()) {
                        String textValue = cursor.getString(textColumnIndex);
                        long numberValue = cursor.getLong(numberColumnIndex);
                        ColumnValue<String> textColumn =
                                new ColumnValue<>(textColumnName, textValue);
                        ColumnValue<Long> numberColumn =
                                new ColumnValue<>(numberColumnName, numberValue);
                        Row row = new Row(textColumn, numberColumn);
                        rows.add(row);
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }

                // Paired with openDatabase above on every exit path, including an exception from
                // the read.
                database.close();
            }

            return rows;
        }
    }
}
