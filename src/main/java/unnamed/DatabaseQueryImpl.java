package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.List;

/**
 * Reads rows through a QueryRunner, using the table and two column names fixed at construction;
 * each readRows call runs a fresh query of the table.
 */
final class DatabaseQueryImpl extends DatabaseQuery {

    final QueryRunner queryRunner;
    final String tableName;
    final String firstColumn;
    final String secondColumn;

    DatabaseQueryImpl(
            @NonNull QueryRunner queryRunner,
            @NonNull String tableName,
            @NonNull String firstColumn,
            @NonNull String secondColumn) {

        this.queryRunner = queryRunner;
        this.tableName = tableName;
        this.firstColumn = firstColumn;
        this.secondColumn = secondColumn;
    }

    @NonNull
    @Override
    public List<Row> readRows() {
        // query is static, so the runner instance plays no part; argument order makes firstColumn
        // the text column and secondColumn the number column.
        return queryRunner.query(
                tableName,
                firstColumn,
                secondColumn
        );
    }

    @NonNull
    @VisibleForTesting
    @Override
    public String getTableName() {
        return tableName;
    }
}
