/*
 * Holds a table name, two column names and an f source, and creates DatabaseQueryImpl instances
 * that read those columns from that table.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.internal.a.f;

public final class QueryFactoryImpl extends QueryFactory {

    final String tableName;
    final String firstColumn;
    final String secondColumn;
    final f source;

    public QueryFactoryImpl(
            @NonNull String tableName,
            @NonNull String firstColumn,
            @NonNull String secondColumn,
            @NonNull f source) {

        this.tableName = tableName;
        this.firstColumn = firstColumn;
        this.secondColumn = secondColumn;
        this.source = source;
    }

    @NonNull
    @Override
    public DatabaseQuery createQuery() {
        // A new DatabaseQueryImpl and QueryRunner are built on each call, so no query object is
        // shared. The source is not passed on and is only returned by getSource.
        return new DatabaseQueryImpl(
                new DatabaseQuery.QueryRunner(),
                tableName,
                firstColumn,
                secondColumn
        );
    }

    @NonNull
    @VisibleForTesting
    @Override
    public f getSource() {
        // Returns the same object given to the constructor.
        return source;
    }
}
